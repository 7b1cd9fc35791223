/*
 * Downloads an App's package into the download folder, in a file named by its title. Progress is
 * posted tagged with the app's application id, and installation is left out of onFinish.
 */
package com.galnovex.uap.util;

import android.content.Context;

import com.galnovex.im.event.DownloadAppProgressEvent;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.javabean.App;
import com.galnovex.uap.update.DownThread;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载应用安装包, 进度以 DownloadAppProgressEvent 发出, 由界面在 100% 时安装
 */
public class DownloadThread extends DownThread {
	App app;
	boolean isCancel;

	public DownloadThread(App app, boolean isCancel, Context context) {
		super(app.getUrl(), Global.download_path + app.getTitle() + ".apk", context);
		this.app = app;
		this.isCancel = isCancel;
	}

	@Override
	protected void onProgress(int progress) {
		EventBus.getDefault().post(new DownloadAppProgressEvent(context, app.getApplicationId(), progress));
	}

	/**
	 * This override is empty, so the base class's install step is skipped.
	 */
	@Override
	protected void onFinish() {
	}
}
