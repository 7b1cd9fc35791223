/*
 * Downloads an app package into the shared download folder, under a file named after its title. It
 * reuses the base downloader's read loop but sends progress as a per-title
 * DownloadAppByAllProgressEvent instead of an UpdateProgressEvent.
 */
package com.galnovex.im.util;

import android.content.Context;

import com.galnovex.im.event.DownloadAppByAllProgressEvent;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.update.DownThread;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用中心下载安装包, 进度以 DownloadAppByAllProgressEvent 发出, 由界面在 100% 时安装
 */
public class DownloadByAllThread extends DownThread {
	String appid;
	String title;
	boolean isCancel;

	public DownloadByAllThread(String appid, String title, String url, boolean isCancel, Context context) {
		// The file name is the title plus .apk, so two downloads with the same title write to the
		// same file.
		super(url, Global.download_path + title + ".apk", context);
		this.appid = appid;
		this.title = title;
		this.isCancel = isCancel;
	}

	@Override
	protected void onProgress(int progress) {
		EventBus.getDefault().post(new DownloadAppByAllProgressEvent(context, title, progress));
	}

	/**
	 * This override is left empty, so the base class's install step does not run after the
	 * download.
	 */
	@Override
	protected void onFinish() {
	}
}
