/*
 * Activity showing one web page in a BaseWebview, with a title bar, a progress bar and a retry
 * panel. onCreate reads the URL, title, control key and display flags from the intent, wires the
 * back, close and retry buttons, then starts the load. Progress and title updates arrive as
 * EventBus events on the main thread; each handler acts only when the event names this activity's
 * web view. onDestroy tears the web view down.
 */
package com.galnovex.uap.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easemob.easeui.event.WebViewTitleEvent;
import com.galnovex.activity.BaseActivity;
import com.galnovex.im.event.WebViewProgressEvent;
import com.galnovex.uap.web.BaseWebview;
import com.draveto.mobile.portal.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebappActivity extends BaseActivity {
    ImageView back, close;
    TextView title;
    LinearLayout title_layout;
    View flush_webview;
    BaseWebview webView;
    ProgressBar progressBar;
    private String url;
    private String control_key;

    String title_content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web);
        Intent i = getIntent();
        // The url extra must be present, since url.contains is called on it below.
        url = i.getStringExtra("url");
        title_content=i.getStringExtra("title");
        control_key=i.getStringExtra("control_key");
        webView = (BaseWebview) findViewById(R.id.webview);
        if(i.getBooleanExtra("pic", false)){
            // Posted so it runs once the view is attached and its layout params exist; both
            // dimensions become wrap_content.
            webView.post(new Runnable() {

                @Override
                public void run() {
                    ViewGroup.LayoutParams p = webView.getLayoutParams();
                    p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    webView.setLayoutParams(p);
                }
            });

        }

        flush_webview = findViewById(R.id.flush_layout);
        TextView flush = (TextView) findViewById(R.id.flush);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        flush.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retry hides the panel, shows progress again and reloads url, already stripped of
                // the title marker if it had one.
                webView.setNeedProgress(true);
                progressBar.setVisibility(View.VISIBLE);
                flush_webview.setVisibility(View.GONE);
                webView.loadUrl(url);
            }
        });

        title_layout = (LinearLayout) findViewById(R.id.title_layout);

        back = (ImageView) findViewById(R.id.back);
        close = (ImageView) findViewById(R.id.close);
        title = (TextView) findViewById(R.id.title);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back walks the page history first and closes the activity only when there is
                // none left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String nav = i.getStringExtra("nav");
        // The bar is hidden when nav is "1" or the URL carries the marker; the marker is cut out
        // before loading, e.g. "a?x=1&noneedtitle=true" becomes "a?x=1&".
        if ((nav!=null && nav.equals("1")) || url.contains("noneedtitle=true")) {
            url = url.replace("noneedtitle=true", "");
            title_layout.setVisibility(View.GONE);
        } else {
        	// A non-empty intent title is shown and setNeedtitle(false) is passed to the web view;
        	// without one, the bar's text comes only from WebViewTitleEvent.
        	if(!TextUtils.isEmpty(title_content)){
        		title.setText(title_content);
        		webView.setNeedtitle(false);
        	}
        }
        webView.loadUrl(url);
        progressBar.setVisibility(View.VISIBLE);
        webView.allowZoom();
    }

    /**
     * Returns the control_key extra read in onCreate, null if the intent had none.
     */
    public String getControl_key() {
        return control_key;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebViewProgressEvent event) {
        // Other web views post the same events, so only ones for this web view are handled.
        if (event.getWebView() == webView) {
            progressBar.setVisibility(View.GONE);
            // A failed load reveals the retry panel; a success hides it.
            if (event.isFail()) {
                flush_webview.setVisibility(View.VISIBLE);
            } else {
                flush_webview.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebViewTitleEvent event) {
        if (event.getWebView() == webView) {
            title.setText(event.getTitle());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Child views are removed before destroy() releases the web view.
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
