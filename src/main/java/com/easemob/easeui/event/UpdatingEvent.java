/*
 * Event object that holds only the Context from which a new-version download was started.
 */
package com.easemob.easeui.event;

import android.content.Context;

/**
 * 开始下载新版本
 */
public class UpdatingEvent {
	Context context;

	public UpdatingEvent(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}
}
