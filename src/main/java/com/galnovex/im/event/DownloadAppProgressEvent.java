package com.galnovex.im.event;

import android.content.Context;

public class DownloadAppProgressEvent {
	Context context;
	String appid;
	int progress;

	public DownloadAppProgressEvent(Context context, String appid, int progress) {
		this.context = context;
		this.appid = appid;
		this.progress = progress;
	}

	public Context getContext() {
		return context;
	}

	public String getAppid() {
		return appid;
	}

	public int getProgress() {
		return progress;
	}
}
