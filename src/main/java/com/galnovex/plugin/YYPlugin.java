/*
 * Cordova plugin that exposes one action, "call", which dispatches by reflection to a class in
 * this same package. args[0] names the class and method, and the optional args[1] becomes that
 * class's params. The target is built per call from the context, web view, params, callback and
 * this plugin, and then its no-argument method is invoked. Activities those targets start return
 * through onActivityResult, where successful results are turned into JSON replies by request code,
 * sent to the most recently stored callbackContext.
 */
package com.galnovex.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galnovex.uap.util.Base64Convert;
import com.galnovex.uap.util.PluginTool;
import com.galnovex.uap.web.BaseWebview;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YYPlugin extends CordovaPlugin {

    BaseWebview webView;
    CallbackContext callbackContext;

    Context context;

    public YYPlugin() {
    }

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        // The Cordova web view's underlying view is expected to be a BaseWebview, since that is
        // the type the target constructors take.
        this.webView = (BaseWebview) webView.getView();
        context = webView.getContext();
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Stays false for any action other than "call", so Cordova reports the action as unknown.
        boolean result = false;
        if (action.equals("call")) {
            result = true;
            // Only the latest callback is kept; if another call arrives before a launched Activity
            // returns, dealIntent answers the newer one.
            this.callbackContext = callbackContext;

            JSONObject js = args.getJSONObject(0);
            // Only the simple name comes from the page, e.g.
            // {"class":"ExpandPlugin","method":"checkApps"} resolves to
            // com.galnovex.plugin.ExpandPlugin.
            String className  = this.getClass().getPackage().getName() + "." + js.getString("class");
            String method = js.getString("method");

            JSONObject parms = null;
            try {
                // A missing second argument, or one that is not a JSON object, gives the target an
                // empty params object.
                parms = (JSONObject) args.get(1);
            } catch (Exception e) {
                parms = new JSONObject();
            }

            // 反射创建本包中的插件类并调用指定方法
            try {
                Class clazz = Class.forName(className);

                // Every target class must declare a public constructor with exactly this parameter
                // list.
                Constructor pluginConstructor = clazz.getConstructor(Context.class, BaseWebview.class, JSONObject.class, CallbackContext.class, CordovaPlugin.class);
                Object plugin = pluginConstructor.newInstance(context, webView, parms, callbackContext, this);

                // Finds only methods declared on that class itself that take no arguments;
                // inherited or overloaded-with-arguments methods raise NoSuchMethodException.
                Method doit = clazz.getDeclaredMethod(method);
                doit.invoke(plugin);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                callbackContext.error(e.toString());
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                callbackContext.error(e.toString());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                callbackContext.error(e.toString());
            } catch (InvocationTargetException e) {
                // Wraps any exception thrown inside the invoked action; like the other reflection
                // failures it is reported to the page as an error string.
                e.printStackTrace();
                callbackContext.error(e.toString());
            } catch (InstantiationException e) {
                e.printStackTrace();
                callbackContext.error(e.toString());
            }

        }

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results get no reply at all.
        if (resultCode == Activity.RESULT_OK) {
            dealIntent(requestCode, intent);
        }
    }

    private void dealIntent(int requestCode, Intent intent) {

        JSONObject jo = new JSONObject();

        switch (requestCode) {
            // 加签
            case 15:
                // Request code 15: the page gets the file at "path" as base64 under "sign" plus
                // the path itself, but only when a path was returned.
                try {
                    String path = intent.getStringExtra("path");
                    if (!TextUtils.isEmpty(path)) {
                        jo.put("sign",
                                Base64Convert.fileToBase64(new File(path)));
                        jo.put("path", path);
                        callbackContext.success(jo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // 录音
            case 13:
                // Request code 13, the code ExpandPlugin.soundRecording uses: the recorded file is
                // returned as base64 under "mp3".
                try {
                    String p = intent.getStringExtra("path");
                    jo.put("mp3", Base64Convert.fileToBase64(new File(p)));
                    callbackContext.success(jo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // 扫码
            case 11:
                // Request code 11: the scanned text from "SCAN_RESULT" is returned under "result".
                try {
                    String result = intent.getStringExtra("SCAN_RESULT");
                    jo.put("result", result);
                    callbackContext.success(jo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // 扫码后打开网页
            case 10:
                // Request code 10: the scan result is handed to PluginTool to open a web view, and
                // the page gets no reply.
                PluginTool.OpenWebviewAfterScan(context, intent);
                break;
            default:
                break;
        }
    }
}
