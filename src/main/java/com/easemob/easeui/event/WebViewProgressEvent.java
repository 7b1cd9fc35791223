/*
 * Pairs a com.tencent.smtt WebView with a failure flag, both given to the constructor and
 * replaceable through setters.
 */
package com.easemob.easeui.event;

import com.tencent.smtt.sdk.WebView;

public class WebViewProgressEvent {

	public WebViewProgressEvent(WebView webView, boolean isFail) {
		this.webView = webView;
		this.isFail = isFail;
	}

	WebView webView;
	boolean isFail;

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
}
