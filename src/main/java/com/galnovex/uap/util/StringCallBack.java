/*
 * Adapts an xUtils string request callback to a StringListener: a body that parses as a JSON
 * object goes to success, and errors, cancellation or non-object bodies go to fail. startTime adds
 * a timeout that cancels the request if it has not finished in time.
 */
package com.galnovex.uap.util;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 当调用一个String类型的请求时候，构建该类指定回调方法
 *
 */
public class StringCallBack implements Callback.CommonCallback<String> {
	/**
	 * volatile because the Timer thread reads it while request callbacks set it.
	 */
	private volatile boolean isFinished;
	private StringListener stringListener;

	public StringCallBack(StringListener stringListener) {
		this.stringListener=stringListener;
	}

	public void startTime(final Callback.Cancelable cancelable, long timeOut) {
		// Resets the flag for this request, so call startTime once per request, with that
		// request's Cancelable.
		isFinished = false;
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // With timeOut 10000, if neither onFinished nor onCancelled has set the flag
                // within 10 seconds, the request is cancelled.
                if (!isFinished) {
                    cancelable.cancel();
                }
                // Cancelling the Timer after its single run ends its background thread.
                timer.cancel();
            }
        }, timeOut);
    }

    public void onCancelled(Callback.CancelledException cex) {
    	isFinished=true;
    	stringListener.fail();
    }

    /**
     * Does not set isFinished; that happens in onFinished.
     */
    public void onError(Throwable ex, boolean isOnCallback) {
    	stringListener.fail();
    }

    /**
     * 请求结束后执行该方法
     */
    public void onFinished() {
        isFinished = true;
    }

    public void onSuccess(String result) {
    	try {
			// 校验返回内容是否为JSON对象
			new JSONObject(result);
			stringListener.success(result);
		} catch (JSONException e) {
			e.printStackTrace();
			stringListener.fail();
		}
    }
	
}
