/*
 * Builds a home screen from a component list the server returns for the current user.
 * getComponents posts a request and turns the reply into RoleComponent objects. It then posts a
 * DataEvent, and the main-thread handler calls addViews to stack a launch grid and WebView panels
 * into content_layout. Each panel loads through LoginSsoUtil.loginSso and retries on errors.
 * Results come back as LoadWebViewEvent or WebViewProgressEvent and are handled here. Several maps
 * link control_key, appid, WebView, URL and parent layout, so later events (refresh, badge counts)
 * can find the right panel.
 */
package com.galnovex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.galnovex.im.event.AppInstallEvent;
import com.galnovex.im.event.DataEvent;
import com.galnovex.im.event.FlushLaunchEvent;
import com.galnovex.im.event.FlushWebview;
import com.galnovex.im.event.LoadWebViewEvent;
import com.galnovex.im.event.MessageNumEvent;
import com.galnovex.im.event.WebViewProgressEvent;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.global.Type;
import com.galnovex.uap.javabean.App;
import com.galnovex.uap.javabean.RoleComponent;
import com.galnovex.uap.launcher.RoseLaunchAdapter;
import com.galnovex.uap.ui.AppWebActivity;
import com.galnovex.uap.ui.ScrollGridView;
import com.galnovex.uap.ui.SetActivity;
import com.galnovex.uap.util.LoginSsoListener;
import com.galnovex.uap.util.LoginSsoUtil;
import com.galnovex.uap.util.PluginTool;
import com.galnovex.uap.util.SP;
import com.galnovex.uap.util.StringCallBack;
import com.galnovex.uap.util.StringListener;
import com.galnovex.uap.util.Util;
import com.galnovex.uap.util.XutilsTool;
import com.galnovex.uap.web.BaseWebview;
import com.draveto.mobile.portal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public class PortalFragment extends BaseFragment {
    ImageView person;
    ImageView scan;
    private String mPackageName;
    private PackageManager packManager;
    private RelativeLayout flush_layout;
    private Activity context;
    LayoutInflater layoutInflater;
    private View main;
    private LinearLayout content_layout;
    ScrollGridView gridview;
    /**
     * Backing list of the launch grid adapter; the item click treats its last position as the
     * app_add entry.
     */
    private List<App> apps = new ArrayList<App>();
    private List<RoleComponent> components;
    private boolean isShowLaunch;
    private RoseLaunchAdapter adapter;
    private ProgressBar progress_bar;
    private List<App> all_apps = new ArrayList<>();
    Map<String, JSONObject> objMaps = new HashMap<>();
    private JSONArray arrayApp;
    Map<String, App> appMaps = new LinkedHashMap<>();
    /**
     * Per-appid count of consecutive SSO errors, used by loadWebView to cap automatic retries;
     * reset to 0 on success or when the cap is hit.
     */
    Map<String, Integer> fail_maps = new HashMap<>();
    /**
     * WebView to its inflated component layout; also acts as the set of WebViews owned by this
     * fragment, so the event handlers skip WebViews not in it.
     */
    Map<WebView, View> webParentViews = new HashMap<>();
    /**
     * control_key to WebView, used by flushWebView and by onDestroy to destroy each panel.
     */
    Map<String, WebView> control_key_webviews = new HashMap<>();
    Map<String, String> control_key_appid = new HashMap<>();
    Map<WebView, String> webview_urls = new HashMap<>();
    /**
     * Reverse of control_key_appid so a badge update for an appid can find its panel; a later
     * panel with the same appid (including the empty default) replaces the earlier entry.
     */
    Map<String, String> appid_control_key = new HashMap<>();
    Map<String, View> appid_parentView = new HashMap<>();
    /**
     * Placeholder grid entry with applicationId "add", appended after the real apps to open the
     * app list page.
     */
    App app_add = new App();
    private LinearLayout mLine;
    private String string;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        layoutInflater = LayoutInflater.from(context);
        // Without the "UAPConfigFragment" position key the portal layout with a settings button is
        // used; otherwise the rose layout is inflated and no person button is wired.
        if (!Global.positions.containsKey("UAPConfigFragment")) {
            main = inflater.inflate(R.layout.portal, container, false);
            person = (ImageView) main.findViewById(R.id.person);
            person.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context,
                            SetActivity.class));
                }
            });
        } else {
            //进入Rose的适配
            main = inflater.inflate(R.layout.rose, container, false);
            //判断一系的主题颜色
            if (Global.json_name.equals("sanju")) {
                main.findViewById(R.id.title_layout).setBackgroundColor(Color.parseColor("#fe821e"));

            }
        }
        packManager = context.getPackageManager();
        components = new ArrayList<>();
        app_add.setApplicationId("add");
        scan = (ImageView) main.findViewById(R.id.scan);

        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PluginTool.scan(getActivity(), 14);
            }
        });
        progress_bar = ((ProgressBar) main.findViewById(R.id.progress_bar));

        flush_layout = (RelativeLayout) main.findViewById(R.id.flush_layout);
        // Tapping the refresh area reruns the whole component request after a failure.
        flush_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getComponents();
            }
        });

        content_layout = (LinearLayout) main.findViewById(R.id.content_layout);
        if (!TextUtils.isEmpty(Global.home_title)) {
            TextView tv = (TextView) main.findViewById(R.id.title);
            tv.setText(Global.home_title);
        }

        // Only starts the request; views are added later, when onMessageEvent(DataEvent) receives
        // the result on the main thread.
        getComponents();

        return main;
    }

    /**
     * 此方法用于请求生成应用
     */
    private void getComponents() {
        flush_layout.setVisibility(View.GONE);
        progress_bar.setVisibility(View.VISIBLE);
        String url = Global.url_head + "/maservlet/user/useControls";
        RequestParams params = new RequestParams(url);
        JSONObject json = new JSONObject();
        try {
            json.put("userid", SP.readString("userid"));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }


        // The user id is sent as a JSON string in the "params" query parameter even though the
        // method is POST.
        params.addQueryStringParameter("params", json.toString());
        XutilsTool.request(HttpMethod.POST, params, 10000,
                new StringCallBack(new StringListener() {
                    @Override
                    public void success(String result) {
                        try {
                            JSONObject response = new JSONObject(result);
                            String flag = response.optString("flag");
                            // Only flag "0" is treated as success; any other flag, a JSON error or
                            // a network failure posts DataEvent(true), which shows the refresh
                            // area.
                            if (flag.equals("0")) {
                                JSONArray array = response
                                        .getJSONArray("data");
                                // Clearing the old components and views first keeps a retry from
                                // stacking duplicate panels in content_layout.
                                components.clear();
                                content_layout.removeAllViews();
                                for (int i = 0; i < array.length(); i++) {
                                    RoleComponent component = new RoleComponent();
                                    JSONObject obj = array.getJSONObject(i);
                                    // getString throws when a key is absent, so one incomplete
                                    // entry sends the whole reply down the failure path.
                                    String control_type = obj
                                            .getString("control_type");
                                    component.setControl_type(control_type);
                                    component.setControl_name(obj
                                            .getString("control_name"));
                                    component.setControl_key(obj
                                            .getString("control_key"));
                                    component.setWeb_url(obj
                                            .getString("web_url"));
                                    component.setAttr(obj.getString("attr"));
                                    component.setDisplay_order(obj
                                            .getString("display_order"));
                                    components.add(component);

                                    // andr_url is read only for type "0"; type "1" entries never
                                    // get it and addViews does not read it for them.
                                    if (control_type.equals("0")) {
                                        component.setAndr_url(obj
                                                .getString("andr_url"));
                                    }
                                }
                                EventBus.getDefault().post(new DataEvent(false));
                            } else {
                                //失败或异常
                                EventBus.getDefault().post(new DataEvent(true));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            //失败或异常
                            EventBus.getDefault().post(new DataEvent(true));
                        }
                    }

                    @Override
                    public void fail() {
                        EventBus.getDefault().post(new DataEvent(true));
                    }
                }));
    }

    /**
     * 此方法用于添加VIew
     */
    private void addViews() {
        // Walks components in server order: type "0" with andr_url "launch" adds the app grid,
        // type "1" adds a WebView panel, and anything else is skipped.
        for (int i = 0; i < components.size(); i++) {
            RoleComponent component = components.get(i);
            String control_type = component.getControl_type();
            String control_key = component.getControl_key();
            String andr_url = component.getAndr_url();
            if (control_type.equals("0")) {
                if (andr_url.equals("launch")) {
                    try {
                        //设置本地显示的个数
                        String num = new JSONObject(component.getAttr()).getString("count");
                        Global.SHOW_NUM = Integer.parseInt(num);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    isShowLaunch = true;
                    if (i == components.size() - 1) {
                        addLaunchView(true);
                    } else {
                        addLaunchView(false);

                    }
                }
            } else if (control_type.equals("1")) {
                String web_url = component.getWeb_url();
                String attr = component.getAttr();
                // Defaults used when attr lacks a key: 150 dp height, scroll "0" and an empty
                // appid.
                String height = "150";
                String scroll = "0";
                String appid = "";

                try {
                    JSONObject attrJson = new JSONObject(attr);
                    /**
                     * 这里使用了高度设置
                     */
                    String height_value = getStringOrNull(attrJson, "height");
                    if (height_value != null) {
                        height = height_value;
                    }

                    String appid_value = getStringOrNull(attrJson, "appid");
                    if (appid_value != null) {
                        appid = appid_value;
                    }

                    String scroll_value = getStringOrNull(attrJson, "scroll");
                    if (scroll_value != null) {
                        scroll = scroll_value;
                    }
                    // Position decides the margin: the first component is START and gets no top
                    // margin. With a single component, i is 0 and START wins over END.
                    if (i == 0) {
                        addWebView(height, scroll, web_url, appid, Type.START,
                                control_key);
                    } else if (i == components.size() - 1) {
                        addWebView(height, scroll, web_url, appid, Type.END,
                                control_key);
                    } else {
                        addWebView(height, scroll, web_url, appid,
                                Type.MIDDLE, control_key);
                    }
                } catch (Exception e) {
                    // Any failure here, such as attr not being JSON, skips only this panel.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 此方法用于判断json是否有对应的key值
     */
    public String getStringOrNull(JSONObject attrJson, String key) {
        String value = null;
        try {
            value = attrJson.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Inflates the grid, appends app_add and binds a RoseLaunchAdapter to the shared apps list. It
     * then calls Util.getNetApps with NET_FLUSH_LAUNCH, the same type the FlushLaunchEvent handler
     * uses to refill apps. The isEnd argument is not read.
     */
    private void addLaunchView(boolean isEnd) {


        View launch_parent = layoutInflater.inflate(R.layout.launch_layout,
                null);
        gridview = (ScrollGridView) launch_parent.findViewById(R.id.gridview);
        content_layout.addView(launch_parent);

        apps.add(app_add);
        adapter = new RoseLaunchAdapter(getActivity(),
                apps);
        gridview.setAdapter(adapter);
        Util.getNetApps(getActivity(), Type.NET_FLUSH_LAUNCH);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, final View view,
                                    final int i, long l) {
                // The last position is app_add, so it opens AppWebActivity for a result under
                // Global.START_WEB_APPLIST instead of launching an app.
                if (i == apps.size() - 1) {
                    Intent intent = new Intent(context,
                            AppWebActivity.class);
                    context.startActivityForResult(intent, Global.START_WEB_APPLIST);

                } else {
                    LoginSsoUtil.openApp(context, apps.get(i), apps.get(i).getTitle());
                }

            }
        });
    }


    /**
     * 用于接收请求应用的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DataEvent event) {
        // The progress bar started in getComponents is hidden either way; no data hides content
        // and shows the refresh area.
        progress_bar.setVisibility(View.GONE);
        if (event.isNoData()) {
            content_layout.setVisibility(View.GONE);
            flush_layout.setVisibility(View.VISIBLE);
        } else {
            content_layout.setVisibility(View.VISIBLE);
            flush_layout.setVisibility(View.GONE);
            addViews();
        }

    }

    /**
     * 用于接收刷新Lunch的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlushLaunchEvent event) {
        // FROM_WEB_APPLIST_FLUSH carries a JSON array of objects with "appid". Each is resolved
        // through Global.appMaps, and the resulting list is saved for the user before the grid is
        // refreshed.
        if (event.getType() == Type.FROM_WEB_APPLIST_FLUSH) {
            try {
                //更新首页App列表的流程
                //1.获取网页端生成的列表
                List<App> save_apps = new ArrayList<>();
                JSONArray array = new JSONArray(event.getJson());
                int array_size = array.length();
                for (int j = 0; j < array_size; j++) {
                    String appid = array.getJSONObject(j).getString("appid");
                    // An appid missing from Global.appMaps is left out of the saved list.
                    App app = Global.appMaps.get(appid);
                    if (app != null) {
                        save_apps.add(app);
                    }
                }
                SP.writeObjectByUser("apps", save_apps);
                Util.getNetApps(getActivity(), Type.NET_FLUSH_LAUNCH);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (event.getType() == Type.NET_FLUSH_LAUNCH) {
            // Example with NET_FLUSH_LAUNCH: with SHOW_NUM 8 and 11 saved apps, the first 8 are
            // kept. With 5 saved, all 5 are kept. With SHOW_NUM 0, no cap applies and all are
            // kept.
            List<App> temps = (List<App>) SP.readObjectByUser("apps", new ArrayList<App>());
            apps.clear();
            if (temps.size() >= Global.SHOW_NUM && Global.SHOW_NUM != 0) {
                for (int i = 0; i < Global.SHOW_NUM; i++) {
                    apps.add(temps.get(i));
                }
            } else {
                for (int i = 0; i < temps.size(); i++) {
                    apps.add(temps.get(i));
                }
            }
            // The capped list is saved back before app_add is appended, so the stored list never
            // holds the placeholder and stays within the cap.
            SP.writeObjectByUser("apps", apps);
            apps.add(app_add);
            // The adapter wraps this same apps list, so notifying redraws the grid with the new
            // entries.
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 此方法用于添加WebView
     */
    private void addWebView(String height, String scroll, String web_url,
                            String appid, Type type, String control_key) {

        final View layout = layoutInflater.inflate(R.layout.component,
                null);
        content_layout.addView(layout);
        //获取layout的布局参数，设置高度和上边距
        layout.post(new Runnable() {
            @Override
            public void run() {
                // Runs from the view's message queue on the main thread after addView has given
                // the layout its LinearLayout parameters, which are margin parameters.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
                // The height string is read as dp; for the default "150" the panel gets
                // Util.dip2px(150) pixels.
                layoutParams.height = Util.dip2px(Integer.parseInt(height));
                if (Type.START != type) {
                    layoutParams.setMargins(0, Util.dip2px(10.0F), 0, 0);
                }
                layout.setLayoutParams(layoutParams);
            }
        });

        final BaseWebview webView = (BaseWebview) layout
                .findViewById(R.id.wb);
        webView.setScroll(scroll);

        layout.findViewById(R.id.flush_layout_id)
                .findViewById(R.id.flush)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadWebView(webView, web_url, appid);
                    }
                });
        // Must be stored before loadWebView, which immediately looks up this layout to show the
        // progress bar.
        webParentViews.put(webView, layout);
        loadWebView(webView, web_url, appid);
        control_key_webviews.put(control_key, webView);
        control_key_appid.put(control_key, appid);
        appid_control_key.put(appid, control_key);

        appid_parentView.put(appid, layout);
        webView.setControl_key(control_key);
        webview_urls.put(webView, web_url);
    }

    /**
     * 这里是控制发消息的地方，重新加载webview使用control_key
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlushWebview event) {
        // Reloads the panel registered under the event's control_key.
        String control_key = event.getControl_key();
        flushWebView(control_key);
    }

    /**
     * Reloads a panel by control_key using the appid and URL stored in addWebView; a null key does
     * nothing.
     */
    public void flushWebView(String control_key) {
        if (control_key != null) {
            String appid = control_key_appid.get(control_key);
            WebView webView = control_key_webviews.get(control_key);
            String web_url = webview_urls.get(webView);
            loadWebView(webView, web_url, appid);
            ((BaseWebview) webView).setNeedProgress(true);
        }
    }

    /**
     * Shows the progress bar and hides the refresh overlay, then asks LoginSsoUtil for a signed-in
     * URL. Success loads it through LoadWebViewEvent, while fail and exhausted retries post
     * WebViewProgressEvent(true) to show the refresh overlay.
     */
    private void loadWebView(final WebView webview, final String url, final String appid) {
        ((BaseWebview) webview).setNeedProgress(true);

        webParentViews.get(webview).findViewById(R.id.progressBar_id).setVisibility(View.VISIBLE);
        webParentViews.get(webview)
                .findViewById(R.id.flush_layout_id)
                .setVisibility(View.INVISIBLE);
        LoginSsoUtil.loginSso(context, appid, url, false, new LoginSsoListener() {
            @Override
            public void error() {
                // Example: the 1st error sets the count to 1 and reloads, and errors 2 to 5 raise
                // it to 5 with a reload each. On the 6th error num is 5, so the count is reset to
                // 0 and the failure is shown: six loads in all.
                if (fail_maps.get(appid) == null) {
                    fail_maps.put(appid, 1);
                    loadWebView(webview, url, appid);
                } else {
                    int num = fail_maps.get(appid);
                    fail_maps.put(appid, num + 1);
                    if (num < 5) {
                        loadWebView(webview, url, appid);
                    } else if (num == 5) {
                        fail_maps.put(appid, 0);
                        EventBus.getDefault().post(new WebViewProgressEvent(webview, true));
                    }
                }
            }

            @Override
            public void fail() {
                // fail() is not retried; it goes straight to the refresh overlay.
                EventBus.getDefault().post(new WebViewProgressEvent(webview, true));
            }

            @Override
            public void success(String weburl) {
                // Resetting the count gives the next round of errors the full retry allowance
                // again.
                fail_maps.put(appid, 0);
                EventBus.getDefault().post(new
                        LoadWebViewEvent(weburl, webview));

            }
        });
    }

    /**
     * 改变角标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageNumEvent event) throws JSONException {
        // Runs only when the event does not ask for a menu change; the object maps each
        // applicationId to a badge count.
        if (!event.isNeedChangeMeun()) {

            JSONObject obj = event.getObject();
            Iterator<String> it = obj.keys();
            while (it.hasNext()) {// 遍历JSONObject
                try {
                    String applicationId = it.next();

                    // A non-integer count throws inside the loop and only that key is skipped.
                    int count = obj.getInt(applicationId);
                    // adapter is set only when a launch grid exists
                    if (adapter != null) {
                        adapter.changeCount(applicationId, count);
                    }
                    // A panel bound to this appid is reloaded so it can show the new count.
                    if (appid_control_key.containsKey(applicationId)) {
                        flushWebView(appid_control_key.get(applicationId));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 用于监听应用卸载和安装的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppInstallEvent event) {
        // The event package name has the form "package:<name>"; on PACKAGE_ADDED the download
        // marker of each grid cell with that package is hidden.
        String action = event.getAction();
        String packageName = event.getPackageName();
        for (int i = 0; i < apps.size(); i++) {
            String app_packageName = apps.get(i).getPackageName();
            if (packageName.equals("package:" + app_packageName) &&
                    action.equals("android.intent.action.PACKAGE_ADDED")) {
                gridview.getChildAt(i).findViewById(R.id.download)
                        .setVisibility(View.GONE);

            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadWebViewEvent event) {
        WebView wb = event.getWb();
        // WebViews not created by this fragment are ignored.
        if (webParentViews.containsKey(wb)) {
            wb.loadUrl(event.getUrl());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebViewProgressEvent event) {
        WebView wb = event.getWebView();
        // The progress bar is hidden whether the load failed or not; only the refresh overlay
        // depends on isFail.
        ProgressBar progressBar = webParentViews.containsKey(wb)
                ? (ProgressBar) webParentViews.get(wb).findViewById(R.id.progressBar_id)
                : null;

        if (progressBar != null)
            progressBar.setVisibility(View.GONE);

        if (event.isFail()) {

            if (webParentViews.containsKey(wb))
                webParentViews.get(wb)
                        .findViewById(R.id.flush_layout_id)
                        .setVisibility(View.VISIBLE);

        } else {

            if (webParentViews.containsKey(wb))
                webParentViews.get(wb)
                        .findViewById(R.id.flush_layout_id)
                        .setVisibility(View.GONE);
        }
    }

    /**
     * 销毁所有WebView
     */
    @Override
    public void onDestroy() {
        // Each WebView stored by control_key has its children removed and is then destroyed.
        super.onDestroy();
        for (Map.Entry<String, WebView> entry : control_key_webviews.entrySet()) {
            WebView webView = entry.getValue();
            if (webView != null) {
                webView.removeAllViews();
                webView.destroy();
            }
        }
    }


}
