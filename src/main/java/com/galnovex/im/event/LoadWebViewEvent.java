/*
 * Event carrying a URL and the WebView that should load it. Both are set in the constructor, and
 * subscribers read them through the getters.
 */
package com.galnovex.im.event;

import com.tencent.smtt.sdk.WebView;

/**
 * 加载页面事件
 *
 */
public class LoadWebViewEvent {
    String url;
    WebView wb;

    public LoadWebViewEvent(String url,WebView wb) {
        this.url = url;
        this.wb = wb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public WebView getWb() {
        return wb;
    }

    public void setWb(WebView wb) {
        this.wb = wb;
    }
}
