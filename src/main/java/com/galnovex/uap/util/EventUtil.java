/*
 * Posts an event on the event bus after a delay in milliseconds, scheduled on the main thread's
 * looper whatever the calling thread is.
 */
package com.galnovex.uap.util;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

/**
 * 延时发送事件
 */
public class EventUtil {

	/**
	 * The handler is bound to the main looper, so creating it in a static initializer works on any
	 * thread.
	 */
	private static final Handler handler = new Handler(Looper.getMainLooper());

	public static void delayPost(final Object event, long time) {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				EventBus.getDefault().post(event);
			}
		}, time);
	}
}
