/*
 * Shows one web page in a fragment: subclasses set the address, SSO app id, title and focus flag
 * in onCreate, and onCreateView inflates the layout and starts the first load. A null app id loads
 * the page directly; otherwise LoginSsoUtil signs in, and success posts a LoadWebViewEvent with
 * the signed-in address. Bus events then switch between the progress bar, the retry layout and the
 * page, and each handler acts only for this fragment's own web view.
 */
package com.galnovex.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easemob.easeui.event.WebViewTitleEvent;
import com.tencent.smtt.sdk.WebView;
import com.galnovex.im.event.LoadWebViewEvent;
import com.galnovex.im.event.MessageNumEvent;
import com.galnovex.im.event.WebViewProgressEvent;
import com.galnovex.uap.util.LoginSsoListener;
import com.galnovex.uap.util.LoginSsoUtil;
import com.galnovex.uap.web.BaseWebview;
import com.draveto.mobile.portal.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class MenuFragment extends BaseFragment {
    public String url;
    String appid;
    TextView title;
    String title_str;
    View flush_webview;
    BaseWebview webView;
    ProgressBar progressBar;
    int fail_count;
    View flush_title;
    boolean isNeedFlush;
    boolean isFocus;
    View title_layout;

    /**
     * Must run before onCreateView, which reads url, appid and isNeedFlush; a null appid loads the
     * page without SSO.
     */
    public void initData(String url, String appid, boolean isNeedFlush){
        this.url=url;
        this.appid=appid;
        this.isNeedFlush=isNeedFlush;

    }
    public void setTitle(String title_str){
        this.title_str=title_str;
    }
    public void setFocus(boolean isFocus){
        this.isFocus = isFocus;
    }

    private Activity context;
    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context=getActivity();
        View view = inflater.inflate(R.layout.menu_root, null);

        // With an empty url no views are wired and nothing loads, so webView and the other view
        // fields stay null.
        if(!TextUtils.isEmpty(url)){
            flush_title= view.findViewById(R.id.flush_title);
            flush_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadWebView();
                }
            });
            title=(TextView)view.findViewById(R.id.title);
            if(title!=null){
                title.setText(title_str);
            }
            title_layout=view.findViewById(R.id.title_layout);
            // title_layout is only forced visible here; otherwise it keeps the visibility set in
            // the layout.
            if(isNeedFlush){
                title_layout.setVisibility(View.VISIBLE);
            }

            webView=(BaseWebview)view.findViewById(R.id.webview);
            flush_webview= view.findViewById(R.id.flush_layout);
            TextView flush=(TextView)view.findViewById(R.id.flush);
            progressBar=(ProgressBar)view.findViewById(R.id.progress_bar);
            flush.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadWebView();
                }
            });

            loadWebView();

        }


        return view;
    }

    /**
     * Every subscribed MenuFragment receives each post on the main thread, so the handlers below
     * check which web view an event belongs to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageNumEvent event){
        // Reloads only when the counts include a task center entry and no menu change is
        // requested.
        if( event.getObject().has("taskcenter")&&!event.isNeedChangeMeun()){
            // only the task fragment reloads on task center updates
            if(getClass().getName().equals("com.galnovex.fragment.TaskFragment")){
                loadWebView();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebViewProgressEvent event){
        if(event.getWebView()==webView) {
            // Any progress event ends the loading state. A failure shows the retry layout; a
            // success hides it and, when isFocus is set, gives the page input focus.
            progressBar.setVisibility(View.GONE);
            if(event.isFail()){
                flush_webview.setVisibility(View.VISIBLE);
            }else {
                flush_webview.setVisibility(View.GONE);
                if(isFocus){
                    webView.requestFocus();
                }
            }

        }
    }

    private void loadWebView() {

        webView.setNeedProgress(true);
        progressBar.setVisibility(View.VISIBLE);
        flush_webview.setVisibility(View.GONE);

        if(appid==null) {
            webView.loadUrl(url);
        }else {
            LoginSsoUtil.loginSso(context, appid, url, false, new LoginSsoListener() {
                @Override
                public void error() {
                    // retry the SSO login up to five times; the next load starts a fresh run
                    fail_count++;
                    // fail_count counts consecutive errors. Errors one to five each start another
                    // attempt, and the sixth resets the count and reports failure, so one run
                    // makes at most six sign-in attempts.
                    if (fail_count > 5) {
                        fail_count = 0;
                        EventBus.getDefault().post(new WebViewProgressEvent(webView, true));
                    } else {
                        loadWebView();
                    }
                }

                @Override
                public void success(String weburl) {
                    fail_count = 0;
                    EventBus.getDefault().post(new LoadWebViewEvent(weburl,
                            webView));
                }

                @Override
                public void fail() {
                    // Reports failure at once, with no retry, and leaves fail_count unchanged.
                    EventBus.getDefault().post(new WebViewProgressEvent(webView, true));
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadWebViewEvent event){
        WebView wb=event.getWb();
        // Only the fragment that owns this web view loads the broadcast address.
        if(wb.equals(webView)) {
            String web_url = event.getUrl();
            wb.loadUrl(web_url);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebViewTitleEvent event){
        // The web page's own title is shown only when no fixed title was set.
        if(title_str==null&&event.getWebView()==webView)
            title.setText(event.getTitle());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // webView is null when no url was given, because onCreateView then skipped wiring the
        // views.
        if (webView!=null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
