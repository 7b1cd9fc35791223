/*
 * Event object that carries an App and the Context a download was started from. It only stores
 * both and returns them through getters.
 */
package com.easemob.easeui.event;

import android.content.Context;

import com.galnovex.uap.javabean.App;

/**
 * 开始下载应用
 */
public class DownloadingEvent {
	App app;
	Context context;

	public DownloadingEvent(App app, Context context) {
		this.app = app;
		this.context = context;
	}

	public App getApp() {
		return app;
	}

	public Context getContext() {
		return context;
	}
}
