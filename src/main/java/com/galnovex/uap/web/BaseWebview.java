/*
 * An X5 WebView that posts a WebViewProgressEvent for the first finish or error while needProgress
 * is set, and a WebViewTitleEvent for each title while needTitle is set. When built inside an
 * AppCompatActivity, it also hosts a Cordova web view. In that case page start, finish and error
 * callbacks are forwarded to the X5WebViewEngine, and JS prompts go to the engine so Cordova's
 * bridge can answer them. Once a progress event is sent, needProgress stays false until
 * setNeedProgress is called again.
 */
package com.galnovex.uap.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;

import com.easemob.easeui.event.WebViewTitleEvent;
import com.galnovex.im.event.WebViewProgressEvent;
import com.galnovex.uap.download.WebViewDownloadListener;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.CordovaWebViewImpl;
import org.greenrobot.eventbus.EventBus;

/**
 * X5 网页控件: 加载结果与标题以事件发出, 并作为 Cordova 网页的视图, 使页面能调用 YYPlugin
 */
public class BaseWebview extends WebView implements CordovaWebViewEngine.EngineView {

	private boolean needProgress = true;
	private boolean needTitle = true;
	/**
	 * Cleared when a page starts and set by an error, so the finish event reports whether that
	 * load failed.
	 */
	private boolean failed;
	private String control_key;
	private X5WebViewEngine engine;
	private CordovaWebViewImpl cordovaWebView;

	public BaseWebview(Context context, AttributeSet attrs) {
		super(context, attrs);
		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setAllowFileAccess(true);
		setDownloadListener(new WebViewDownloadListener(context));
		setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				failed = false;
				// engine is null when the context is not an AppCompatActivity, so every forward
				// checks it first.
				if (engine != null) {
					engine.onPageStarted(url);
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				if (engine != null) {
					engine.onPageFinished(url);
				}
				if (needProgress) {
					// Cleared before posting, so later finishes or errors post nothing until
					// setNeedProgress turns it back on.
					needProgress = false;
					EventBus.getDefault().post(new WebViewProgressEvent(BaseWebview.this, failed));
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				failed = true;
				if (engine != null) {
					engine.onReceivedError(errorCode, description, failingUrl);
				}
				if (needProgress) {
					needProgress = false;
					EventBus.getDefault().post(new WebViewProgressEvent(BaseWebview.this, true));
				}
			}
		});
		setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				if (needTitle) {
					EventBus.getDefault().post(new WebViewTitleEvent(BaseWebview.this, title));
				}
			}

			@Override
			public boolean onJsPrompt(WebView view, String origin, String message, String defaultValue, JsPromptResult result) {
				// With no engine, or a null answer from it, the method returns false and the
				// default prompt handling runs. Otherwise the prompt is confirmed with the
				// engine's value, which is how Cordova's prompt bridge returns results to the
				// page.
				String handled = engine == null ? null : engine.promptOnJsPrompt(origin, message, defaultValue);
				if (handled == null) {
					return false;
				}
				result.confirm(handled);
				return true;
			}
		});
		if (context instanceof AppCompatActivity) {
			// The plugin entries and preferences come from the app's Cordova config.xml.
			ConfigXmlParser parser = new ConfigXmlParser();
			parser.parse(context);
			// The engine wraps this view and must exist before the CordovaWebViewImpl that drives
			// it.
			engine = new X5WebViewEngine(this);
			cordovaWebView = new CordovaWebViewImpl(engine);
			cordovaWebView.init(new CordovaInterfaceImpl((AppCompatActivity) context), parser.getPluginEntries(), parser.getPreferences());
		}
	}

	@Override
	public CordovaWebView getCordovaWebView() {
		// This is null when the view was not created inside an AppCompatActivity.
		return cordovaWebView;
	}

	public void setNeedProgress(boolean needProgress) {
		this.needProgress = needProgress;
	}

	public void setNeedtitle(boolean needTitle) {
		this.needTitle = needTitle;
	}

	/**
	 * "1" 可滚动
	 */
	public void setScroll(String scroll) {
		// Any value other than "1", including null, hides both scroll bars.
		boolean canScroll = "1".equals(scroll);
		setVerticalScrollBarEnabled(canScroll);
		setHorizontalScrollBarEnabled(canScroll);
	}

	public void setControl_key(String control_key) {
		this.control_key = control_key;
	}

	public String getControl_key() {
		return control_key;
	}

	/**
	 * Turns on pinch zoom with built-in controls and fits wide pages to the screen width.
	 */
	public void allowZoom() {
		WebSettings settings = getSettings();
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
	}
}
