// Stand-in for lidroid xUtils 2 (com.lidroid.xutils.HttpUtils): sends the request through xUtils 3,
// which calls back on the main thread; String results only.
package com.lidroid.xutils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.xutils.common.Callback;
import org.xutils.x;

public class HttpUtils {
	/** how long a GET answer may be served from the cache, in ms */
	private long currentRequestExpiry = 60 * 1000;

	public HttpUtils configCurrentHttpCacheExpiry(long currentRequestExpiry) {
		this.currentRequestExpiry = currentRequestExpiry;
		return this;
	}

	public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params, final RequestCallBack<T> callBack) {
		org.xutils.http.RequestParams request = new org.xutils.http.RequestParams(url);
		request.setCacheMaxAge(currentRequestExpiry);
		if (params != null) {
			request.setCharset(params.getCharset());
			for (String[] param : params.getBodyParams()) {
				request.addBodyParameter(param[0], param[1]);
			}
		}
		x.http().request(org.xutils.http.HttpMethod.valueOf(method.name()), request, new Callback.ProgressCallback<String>() {
			@Override
			public void onWaiting() {
			}

			// This stub never calls the callback's onStart, unlike xUtils 2, which calls it as the
			// request begins.
			@Override
			public void onStarted() {
			}

			@Override
			public void onLoading(long total, long current, boolean isDownloading) {
				callBack.onLoading(total, current, !isDownloading);
			}

			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(String result) {
				callBack.onSuccess(new ResponseInfo<T>((T) result));
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				String msg = ex.getMessage() != null ? ex.getMessage() : ex.toString();
				if (ex instanceof org.xutils.ex.HttpException) {
					org.xutils.ex.HttpException httpError = (org.xutils.ex.HttpException) ex;
					if (httpError.getResult() != null) {
						msg = httpError.getResult();
					}
				}
				callBack.onFailure(new HttpException(msg), msg);
			}

			// Cancellation is dropped here; xUtils 2 calls the callback's onCancelled.
			@Override
			public void onCancelled(CancelledException cex) {
			}

			@Override
			public void onFinished() {
			}
		});
	}
}
