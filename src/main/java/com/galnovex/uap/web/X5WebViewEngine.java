/*
 * Adapts a BaseWebview to Cordova's CordovaWebViewEngine so the Cordova core can drive it. init
 * must run before anything else: it stores the parent view, CordovaInterface and Client, registers
 * two native-to-JS bridge modes on the message queue, builds the CordovaBridge and exposes it to
 * page scripts. The package-private hooks pass page events on to the Client and the bridge, and
 * they dereference fields that stay null until init has run. The remaining overrides delegate to
 * the wrapped view or to the SDK's process-wide cookie manager.
 */
package com.galnovex.uap.web;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import com.tencent.smtt.sdk.CookieManager;

import org.apache.cordova.CordovaBridge;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaResourceApi;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.ExposedJsApi;
import org.apache.cordova.ICordovaCookieManager;
import org.apache.cordova.NativeToJsMessageQueue;
import org.apache.cordova.PluginManager;
import org.json.JSONException;

/**
 * Cordova 的 X5 网页引擎, 与 Cordova 自带的系统引擎相同的桥接方式 (prompt 与 _cordovaNative)
 */
public class X5WebViewEngine implements CordovaWebViewEngine {

	/**
	 * The wrapped view; getView returns it and every navigation, cache and lifecycle call goes to
	 * it.
	 */
	private final BaseWebview webView;
	private CordovaWebView parentWebView;
	private CordovaInterface cordova;
	private Client client;
	/**
	 * Built in init and shared by the _cordovaNative object and the prompt path, so both see one
	 * message queue and one secret.
	 */
	private CordovaBridge bridge;

	public X5WebViewEngine(BaseWebview webView) {
		this.webView = webView;
	}

	@Override
	public void init(CordovaWebView parentWebView, final CordovaInterface cordova, Client client,
			CordovaResourceApi resourceApi, PluginManager pluginManager, NativeToJsMessageQueue nativeToJsMessageQueue) {
		this.parentWebView = parentWebView;
		this.cordova = cordova;
		this.client = client;
		// The online-events mode signals the page by toggling the view's network-available flag,
		// and always does so on the activity's UI thread.
		nativeToJsMessageQueue.addBridgeMode(new NativeToJsMessageQueue.OnlineEventsBridgeMode(
				new NativeToJsMessageQueue.OnlineEventsBridgeMode.OnlineEventsBridgeModeDelegate() {
					@Override
					public void setNetworkAvailable(boolean value) {
						webView.setNetworkAvailable(value);
					}

					@Override
					public void runOnUiThread(Runnable r) {
						cordova.getActivity().runOnUiThread(r);
					}
				}));
		// The eval mode delivers queued messages by calling this engine's evaluateJavascript.
		nativeToJsMessageQueue.addBridgeMode(new NativeToJsMessageQueue.EvalBridgeMode(this, cordova));
		bridge = new CordovaBridge(pluginManager, nativeToJsMessageQueue);
		// The page's script looks the bridge up under exactly this name, so the name must not
		// change.
		webView.addJavascriptInterface(new X5ExposedJsApi(bridge), "_cordovaNative");
	}

	void onPageStarted(String url) {
		// The bridge is reset before the client hears of the new page, so the previous page's
		// secret and pending messages cannot reach the new one.
		bridge.reset();
		client.onPageStarted(url);
	}

	void onPageFinished(String url) {
		client.onPageFinishedLoading(url);
	}

	void onReceivedError(int errorCode, String description, String failingUrl) {
		client.onReceivedError(errorCode, description, failingUrl);
	}

	/**
	 * Returns the bridge's answer for a bridge prompt, or null when the message is not one,
	 * leaving the caller to treat it as an ordinary prompt.
	 */
	String promptOnJsPrompt(String origin, String message, String defaultValue) {
		return bridge.promptOnJsPrompt(origin, message, defaultValue);
	}

	@Override
	public CordovaWebView getCordovaWebView() {
		return parentWebView;
	}

	@Override
	public ICordovaCookieManager getCookieManager() {
		// A new adapter is built on each call, but every method goes to the CookieManager
		// singleton, so all adapters share one cookie store.
		return new ICordovaCookieManager() {
			@Override
			public void setCookiesEnabled(boolean accept) {
				CookieManager.getInstance().setAcceptCookie(accept);
			}

			@Override
			public void setCookie(String url, String value) {
				CookieManager.getInstance().setCookie(url, value);
			}

			@Override
			public String getCookie(String url) {
				return CookieManager.getInstance().getCookie(url);
			}

			@Override
			public void clearCookies() {
				CookieManager.getInstance().removeAllCookie();
			}

			@Override
			public void flush() {
				CookieManager.getInstance().flush();
			}
		};
	}

	@Override
	public View getView() {
		return webView;
	}

	@Override
	public void loadUrl(String url, boolean clearNavigationStack) {
		webView.loadUrl(url);
	}

	@Override
	public void stopLoading() {
		webView.stopLoading();
	}

	@Override
	public String getUrl() {
		return webView.getUrl();
	}

	@Override
	public void clearCache() {
		webView.clearCache(true);
	}

	@Override
	public void clearHistory() {
		webView.clearHistory();
	}

	@Override
	public boolean canGoBack() {
		return webView.canGoBack();
	}

	@Override
	public boolean goBack() {
		// Returns false when there is no history, telling the caller the back press was not
		// consumed.
		if (webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return false;
	}

	@Override
	public void setPaused(boolean value) {
		if (value) {
			webView.onPause();
		} else {
			webView.onResume();
		}
	}

	@Override
	public void destroy() {
		webView.destroy();
	}

	@Override
	public void evaluateJavascript(String js, final ValueCallback<String> callback) {
		// A null callback stays null instead of being wrapped, so no result is asked for;
		// otherwise the SDK's ValueCallback is adapted to the android.webkit one Cordova passes
		// in.
		webView.evaluateJavascript(js, callback == null ? null : new com.tencent.smtt.sdk.ValueCallback<String>() {
			@Override
			public void onReceiveValue(String value) {
				callback.onReceiveValue(value);
			}
		});
	}

	/**
	 * 页面中的 _cordovaNative 对象
	 */
	static class X5ExposedJsApi implements ExposedJsApi {
		private final CordovaBridge bridge;

		X5ExposedJsApi(CordovaBridge bridge) {
			this.bridge = bridge;
		}

		/**
		 * Each call carries the page's bridgeSecret; the bridge checks it and throws
		 * IllegalAccessException when it does not match.
		 */
		@Override
		@JavascriptInterface
		public String exec(int bridgeSecret, String service, String action, String callbackId, String arguments)
				throws JSONException, IllegalAccessException {
			return bridge.jsExec(bridgeSecret, service, action, callbackId, arguments);
		}

		@Override
		@JavascriptInterface
		public void setNativeToJsBridgeMode(int bridgeSecret, int value) throws IllegalAccessException {
			bridge.jsSetNativeToJsBridgeMode(bridgeSecret, value);
		}

		@Override
		@JavascriptInterface
		public String retrieveJsMessages(int bridgeSecret, boolean fromOnlineEvent) throws IllegalAccessException {
			return bridge.jsRetrieveJsMessages(bridgeSecret, fromOnlineEvent);
		}
	}
}
