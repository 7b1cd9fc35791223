/*
 * Event reporting a webview's page state: the WebView, whether loading failed, and an optional
 * title. The two-argument constructor leaves the title as the empty string rather than null, so
 * subscribers can read getTitle without a null check.
 */
package com.galnovex.im.event;

import com.tencent.smtt.sdk.WebView;

/**
 * webview进度条页面
 *
 */
public class WebViewProgressEvent {

    boolean isFail;
    WebView webView;
    String title = "";

    public WebViewProgressEvent(WebView webView,boolean isFail) {
        this.webView = webView;
        this.isFail = isFail;
    }

    public WebViewProgressEvent(WebView webView,boolean isFail,String title) {
        this.webView = webView;
        this.isFail = isFail;
        this.title = title;
    }

    public boolean isFail() {
        return isFail;
    }

    public void setFail(boolean fail) {
        isFail = fail;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
