/*
 * Wraps xUtils calls. HTTP requests return the Cancelable from x.http().request, and the image
 * helpers bind URLs into ImageViews using one of two shared option sets.
 */
package com.galnovex.uap.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class XutilsTool {

	/**
	 * The two option sets differ only in memory caching; both fade in and skip cropping.
	 */
	private static ImageOptions options = new ImageOptions.Builder().setFadeIn(true).setCrop(false).setUseMemCache(false).build();

	private static ImageOptions memOptions = new ImageOptions.Builder().setFadeIn(true).setCrop(false).setUseMemCache(true).build();

	/**
	 * The same time value sets both the connect timeout and the read timeout.
	 */
	public static Callback.Cancelable request(HttpMethod method,RequestParams parmas, int time, StringCallBack callBack) {
		parmas.setConnectTimeout(time);
		parmas.setReadTimeout(time);
		return x.http().request(method,parmas,callBack);
	}

	/**
	 * Leaves the timeouts as they already are on the RequestParams.
	 */
	public static Callback.Cancelable request(HttpMethod method,RequestParams parmas, StringCallBack callBack) {
		return x.http().request(method,parmas,callBack);
	}

	public static Callback.Cancelable downloadUpload(HttpMethod method,RequestParams parmas,
			FileCallBack downloadUploadCallBack) {
		return x.http().request(method,parmas,downloadUploadCallBack);
	}

	public static void setUrlImage(ImageView iv, String url) {
		x.image().bind(iv, url, options);
	}
	public static void setMemUrlImage(ImageView iv, String url) {
		x.image().bind(iv, url, memOptions);
	}
	/**
	 * Shows the loading view first and hides it on success, error or cancellation. onFinished does
	 * nothing, and this variant uses the memory-cached options.
	 */
	public static void setUrlImage(ImageView iv, String url , final View loading) {
		loading.setVisibility(View.VISIBLE);
		x.image().bind(iv, url, memOptions, new Callback.CommonCallback<Drawable>() {
			@Override
			public void onSuccess(Drawable drawable) {
				loading.setVisibility(View.GONE);
			}
			@Override
			public void onError(Throwable throwable, boolean b) {
				loading.setVisibility(View.GONE);
			}
			@Override
			public void onCancelled(Callback.CancelledException e) {
				loading.setVisibility(View.GONE);
			}
			@Override
			public void onFinished() {
			}
		});
	}
}
