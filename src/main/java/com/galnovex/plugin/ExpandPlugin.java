/*
 * Bridges actions from the hybrid web pages to native features: it updates the cached profile
 * photo, opens or shares into IM chats, saves contact names, checks and downloads apps, opens web
 * apps, and closes pages with a result. The constructor's parameter list matches the one YYPlugin
 * looks up by reflection, so web page script can call each no-argument method by name. Each call
 * builds a fresh instance, and most actions read their inputs from params. State that must outlive
 * one call is kept in statics: the isEnable debounce flag, and Global.contactCallbackContext,
 * which openContact or startAction set and which a later selectContact or callbackAction answers
 * and clears.
 */
package com.galnovex.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.easeui.model.UserInfo;
import com.galnovex.activity.MainActivity;
import com.galnovex.im.ChatActivity;
import com.galnovex.im.event.DownloadAppEvent;
import com.galnovex.im.event.FlushWebview;
import com.galnovex.im.event.StartDownloadAppEvent;
import com.galnovex.uap.audio.RecordActivity;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.global.Type;
import com.galnovex.uap.javabean.App;
import com.galnovex.uap.launcher.WebappActivity;
import com.galnovex.uap.ui.AppListWebActivity;
import com.galnovex.uap.ui.AppWebActivity;
import com.galnovex.uap.util.AppUtil;
import com.galnovex.uap.util.LoginSsoUtil;
import com.galnovex.uap.util.OpenWebviewUtil;
import com.galnovex.uap.util.SP;
import com.galnovex.uap.util.Util;
import com.galnovex.uap.web.BaseWebview;
import com.draveto.mobile.portal.R;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpandPlugin {

    /**
     * Set once by the constructor and never reassigned; params holds the arguments object the page
     * passed, or an empty object when it passed none.
     */
    BaseWebview webView;
    JSONObject params;
    CallbackContext callbackContext;
    CordovaPlugin cordovaPlugin;

    Context context;

    /**
     * The parameter order must match the constructor YYPlugin fetches by reflection; a change
     * there makes every call fail with NoSuchMethodException, which is reported to the page
     * through callbackContext.error.
     */
    public ExpandPlugin(Context context, BaseWebview webView, JSONObject params,
                        CallbackContext callbackContext, CordovaPlugin cordovaPlugin) {
        this.context = context;
        this.webView = webView;
        this.params = params;
        this.callbackContext = callbackContext;
        this.cordovaPlugin = cordovaPlugin;
    }

    /**
     * 修改头像，更新本地保存的 photourl 及当前用户信息
     */
    public void flushImage() {

        String headUrl = null;
        try {
            headUrl = params.getString("headUrl");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even when headUrl was missing, in which case null is stored as photourl.
        SP.writeBase("photourl", headUrl);
        String username = SP.readString("name");

        // The cached profile is keyed by the login name stored under "name"; if no profile is
        // cached, only photourl changes.
        UserInfo userInfo = (UserInfo) SP.readObject(username, null);
        if(userInfo != null){
            userInfo.setPhotourl(headUrl);
            SP.writeObject(username, userInfo);
        }
    }

    /**
     * 点击单人聊天
     */
    public void openChat() {
        sendMessage(EMMessage.ChatType.Chat);
    }

    /**
     * Shared by openChat and openGroupChat, where chatType only sets the "chatType" extra (2 for
     * groups) and the type of outgoing messages. Depending on the host Activity's intent, it sends
     * pending shared content, forwards a stored message, or just opens the chat screen.
     */
    private void sendMessage(EMMessage.ChatType chatType) {
        Intent myIntent = ((Activity) (context)).getIntent();

        String code = "";
        String nick = "";

        try {
            // Lower-cased because the code is used both as the profile cache key and as the IM
            // user id.
            code = params.getString("code").toLowerCase();
            nick = params.getString("name");
            params.getString("url");

            UserInfo userInfo = (UserInfo) SP.readObject(code, new UserInfo());
            userInfo.setName(nick);
            SP.writeObject(code, userInfo);
            SP.writeBase(code + "IMUSERNAMEKEY", nick);

        } catch (JSONException e) {
            e.printStackTrace();
            // Only a missing code aborts; if name or url is missing after code was read, execution
            // goes on with nick possibly empty and the profile not saved.
            if (TextUtils.isEmpty(code)) {
                return;
            }
        }

        // Chatting with yourself is refused by comparing against the logged-in IM user.
        if (code.equals(EMChatManager.getInstance().getCurrentUser())) {
            Toast.makeText(context, R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
        } else {

            //分享实现
            if (myIntent.getBooleanExtra("share", false)) {

                // type picks how content is read: "TXT" sends it as text and "IMAGE" as an image
                // file path. Any other type sends nothing, but the Activity below still finishes.
                String type = myIntent.getStringExtra("type");
                String content = myIntent.getStringExtra("content");
                EMMessage message = null;
                if (type.equals("TXT")) {
                    message = EMMessage.createTxtSendMessage(content, code);
                } else if (type.equals("IMAGE")) {
                    message = EMMessage.createImageSendMessage(content, true, code);
                }

                if (message != null) {
                    message.setAttribute("share", "share");
                    message.setAttribute("title", myIntent.getStringExtra("title"));
                    message.setAttribute("desc", myIntent.getStringExtra("description"));
                    message.setAttribute("image", "");
                    message.setAttribute("url", myIntent.getStringExtra("media_url"));
                    message.setChatType(chatType);
                    EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            Util.notice(((Activity) context), "分享成功");
                        }

                        @Override
                        public void onError(int i, String s) {
                            Util.notice(((Activity) context), "分享失败");
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                }

                ((Activity) context).finish();

            }else {

                // Built for plain opening; the forward branch finishes the Activity instead of
                // starting it.
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("userId", code);

                String forward_msg_id = myIntent.getStringExtra("forward_msg_id");
                if (EMMessage.ChatType.GroupChat == chatType) {
                    intent.putExtra("chatType", 2);
                }

                if (!TextUtils.isEmpty(forward_msg_id)) {
                    // 直接发送转发的消息
                    intent.putExtra("forward_msg_id", forward_msg_id);
                    // The forwarded message is loaded from the local store by id and rebuilt for
                    // the new target, with the same text or local image path; other message types
                    // are not forwarded.
                    EMMessage msg = EMChatManager.getInstance().getMessage(forward_msg_id);
                    EMMessage.Type type = msg.getType();

                    EMMessage message = null;
                    if (type == EMMessage.Type.IMAGE) {
                        String imagePath = ((ImageMessageBody) msg.getBody())
                                .getLocalUrl();
                        message = EMMessage.createImageSendMessage(imagePath, true,
                                code);
                    } else if (type == EMMessage.Type.TXT) {
                        message = EMMessage.createTxtSendMessage(
                                ((TextMessageBody) msg.getBody()).getMessage(),
                                code);
                    }

                    if (message != null) {
                        message.setChatType(chatType);
                        // No callback is passed, so the toast below appears once the send is
                        // queued, not when delivery is confirmed.
                        EMChatManager.getInstance().sendMessage(message, null);
                        Toast.makeText(context, "转发成功", Toast.LENGTH_SHORT).show();
                    }
                    ((Activity) context).finish();

                } else {
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * 点击群
     */
    public void openGroupChat() {
        sendMessage(EMMessage.ChatType.GroupChat);
    }

    /**
     * 点击增加按钮，将添加的人员昵称保存到本地
     */
    public void addNumber() {

        // Stores each display name under "<lower-cased code>IMUSERNAMEKEY", the same key form
        // sendMessage writes. An empty name falls back to the code. A JSON error stops the loop,
        // and entries saved before it are kept; the Activity finishes in every case.
        try {
            JSONArray addarr = params.getJSONArray("addarr");

            for (int index = 0; index < addarr.length(); index++) {

                JSONObject user = addarr.getJSONObject(index);

                String userid = user.getString("code");
                String username = user.getString("name");

                if (username.equals("")) {
                    username = userid;
                }
                SP.writeBase(userid.toLowerCase() + "IMUSERNAMEKEY", username);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ((Activity) context).finish();
    }

    /**
     * 获取应用 列表
     */
    public void getApps() {
        // Delegates to whichever of the two web list Activities hosts the page; under any other
        // host the page gets no reply.
        if (context instanceof AppListWebActivity) {
            ((AppListWebActivity) context).getCordovaApps(callbackContext);
        } else if (context instanceof AppWebActivity) {
            ((AppWebActivity) context).getCordovaApps(callbackContext);
        }
    }

    public void downloadByAppid() {
        try {
            String appid = params.getString("appid");
            // The work happens in whatever subscribes to this event, which gets callbackContext
            // and context so it can answer the page; a missing appid only logs.
            EventBus.getDefault().post(new StartDownloadAppEvent(appid, callbackContext, context));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Static, so it is shared by every instance; openApplication clears it and a background thread
     * sets it back after one second.
     */
    public static boolean isEnable = true;

    public void downloadApp() {
        try {
            String appid = params.getString("appid");
            String title = params.getString("title");
            String download_url = params.getString("andurl");
            // All three keys are required; if any is missing, no event is posted.
            EventBus.getDefault().post(new DownloadAppEvent(appid, title, download_url, callbackContext, context));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 通知刷新对应应用的页面，并关闭当前页面
     */
    public void closeFlushwindow() {

        // Only a WebappActivity host has a control key, which is posted so pages of that app
        // reload.
        if (context instanceof WebappActivity) {
            String appid = ((WebappActivity) context).getControl_key();
            EventBus.getDefault().post(new FlushWebview(appid));
        }

        // The main screen is never finished; any other host is closed.
        if(!(context instanceof MainActivity)){
            ((Activity) context).finish();
        }
    }

    /**
     * 打开应用，1秒内不重复响应
     */
    public void openApplication() {

        // The first call clears the flag and starts a thread that sleeps 1000 ms before restoring
        // it, so calls within that second return without doing anything.
        if (!isEnable) {
            return;
        } else {
            isEnable = false;

            new Thread(new Runnable() {
                public void run() {
                    try {
                        Thread.sleep(1000);
                        isEnable = true;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }

        App app = new App();

        // optString yields "" for missing keys, so no App field is left null.
        app.setApplicationId(params.optString("appid"));
        app.setScop_type(params.optString("scop_type"));
        app.setWeburl(params.optString("weburl"));
        app.setNav(params.optString("nav"));
        app.setTitle(params.optString("title"));
        app.setPackageName(params.optString("packageName"));

        LoginSsoUtil.openApp(context, app, app.getTitle());
    }

    /**
     * 将 appids 字段作为结果返回给上一个页面并关闭
     */
    public void flushLaunch() {

        String appids = null;
        try {
            appids = params.getString("appids");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The caller receives appids, which is null if the key was missing, together with result
        // code Global.START_WEB_APPLIST.
        Intent result = new Intent(context, MainActivity.class);
        result.putExtra("appids", appids);
        ((Activity) context).setResult(Global.START_WEB_APPLIST, result);
        ((Activity) context).finish();
    }

    /**
     * 打开录音界面
     */
    public void soundRecording() {
        Global.callBackPlugin = cordovaPlugin;
        // Request code 13 is the one YYPlugin.dealIntent treats as a recording; it replies with
        // the file as base64 under "mp3".
        Intent recordIntent = new Intent(context, RecordActivity.class);
        ((Activity) context).startActivityForResult(recordIntent, 13);
        Global.callBackPlugin = cordovaPlugin;
    }

    /**
     * 关闭web 获取apps字段  返回给  native
     */
    public void closeApplist() {

        // The page finishes before the list is handed to Util.dealRecommends; if "apps" is
        // missing, the exception is caught and the page stays open.
        try {
            JSONArray apps = params.getJSONArray("apps");
            ((Activity) context).finish();
            Util.dealRecommends(apps, Type.NET_FLUSH_LAUNCH);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过包名以及 andversion 判断是否安装和是否需要升级。
     */
    public void checkApps() {
        // Answers with {"apps":[...]}, one entry per input item, because the finally block adds
        // itemObj even after a JSON error. The codes are: install "1" and needupdate "1" when
        // installed but outdated, "1"/"0" when installed and current, and "0"/"2" when the package
        // is not installed.
        JSONArray apps = new JSONArray();
        JSONArray pageApps = params.optJSONArray("apps");
        for (int i = 0; i < pageApps.length(); i++) {
            JSONObject item = pageApps.optJSONObject(i);
            String appid = item.optString("appid");
            String packname = item.optString("packname");
            String andversion = item.optString("andversion");
            JSONObject itemObj = new JSONObject();
            try {
                itemObj.put("appid", appid);
                // Throws NameNotFoundException when no package named packname is installed, which
                // selects the "0"/"2" entry.
                PackageInfo info = context.getPackageManager().getPackageInfo(packname, PackageManager.GET_ACTIVITIES);
                if (AppUtil.isNeedUpdate(andversion, info.versionName)) {
                    itemObj.put("install", "1");
                    itemObj.put("needupdate", "1");
                } else {
                    itemObj.put("install", "1");
                    itemObj.put("needupdate", "0");
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                try {
                    itemObj.put("install", "0");
                    itemObj.put("needupdate", "2");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                apps.put(itemObj);
            }
        }
        JSONObject out = new JSONObject();
        try {
            out.put("apps", apps);
            callbackContext.success(out);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开 选择人员的界面，其中 single 单选多选
     */
    public void openContact() {
        // Kept globally so the later selectContact, running in the page opened here, can answer
        // this call. A later openContact or startAction overwrites it.
        Global.contactCallbackContext = callbackContext;
        Intent intent = new Intent(context, WebappActivity.class);
        // false when "single" is absent.
        boolean single = params.optBoolean("single");
        SharedPreferences preferenceSet = context.getSharedPreferences("UAPHomeConfigure", Context.MODE_PRIVATE);
        intent.putExtra("url", "http://" + preferenceSet.getString("host", "") + ":" + preferenceSet.getString("port", "")
                + "/maservlet/html/checkperson/checkpersonmain.html?single=" + single + "#/home");
        intent.putExtra("nav", "1");
        context.startActivity(intent);
    }

    /**
     * 通讯录选择人员完毕
     */
    public void selectContact() {
        ((Activity) context).finish();
        // The whole params object goes back to the original caller, and clearing the reference
        // means a second call sends nothing.
        if (Global.contactCallbackContext != null) {
            Global.contactCallbackContext.success(params);
            Global.contactCallbackContext = null;
        }
    }

    /**
     * 打开网页应用，结果由 callbackAction 回传
     */
    public void startAction() {
        String web_url = params.optString("url");
        String appid = params.optString("appid");
        // Shares the same global slot as openContact; callbackAction in the opened page answers
        // it.
        Global.contactCallbackContext = callbackContext;
        OpenWebviewUtil.openWebapp(context, web_url, appid, false, null, "1", null, false);
    }

    /**
     * 关闭当前页面并回传结果
     */
    public void callbackAction() {
        ((Activity) context).finish();
        // Answers the callback stored by startAction or openContact, at most once.
        if (Global.contactCallbackContext != null) {
            Global.contactCallbackContext.success(params);
            Global.contactCallbackContext = null;
        }
    }
}
