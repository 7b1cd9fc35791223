package com.easemob.easeui.event;

import com.tencent.smtt.sdk.WebView;

/**
 * Pairs a com.tencent.smtt WebView with a title string, both given to the constructor and
 * replaceable through setters.
 */
public class WebViewTitleEvent {
	public WebViewTitleEvent(WebView webView, String title) {
		this.webView = webView;
		this.title = title;
	}

	WebView webView;
	String title;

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
