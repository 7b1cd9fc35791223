/*
 * A Runnable that streams a URL into a file and reports whole percentages through the overridable
 * onProgress. When the stream ends it calls onFinish, which installs the file by default;
 * subclasses change only these two hooks. Global.isUpdating is true for the whole of run, and any
 * exception posts a toast event instead of finishing.
 */
package com.galnovex.uap.update;

import android.content.Context;

import com.galnovex.im.event.ToastEvent;
import com.galnovex.im.event.UpdateProgressEvent;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载新版本安装包, 进度以 UpdateProgressEvent 发出, 完成后安装
 */
public class DownThread implements Runnable {
	protected String url;
	protected String savePath;
	protected Context context;

	public DownThread(String url, String savePath, Context context) {
		this.url = url;
		this.savePath = savePath;
		this.context = context;
	}

	@Override
	public void run() {
		Global.isUpdating = true;
		File file = new File(savePath);
		// Creates the target folder so that the FileOutputStream below can open the file.
		file.getParentFile().mkdirs();
		try {
			URLConnection conn = new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			// This is -1 when the server sends no length; progress then stays 0 until the final
			// 100.
			int length = conn.getContentLength();
			InputStream is = conn.getInputStream();
			FileOutputStream fos = new FileOutputStream(file);
			byte[] buf = new byte[4096];
			int count = 0;
			int last = -1;
			int read;
			while ((read = is.read(buf)) != -1) {
				fos.write(buf, 0, read);
				count += read;
				// count * 100L is computed as a long so large files do not overflow int. For
				// example, 8192 of 409600 bytes gives 2.
				int progress = length > 0 ? (int) (count * 100L / length) : 0;
				// Only changed values below 100 are sent, so 100 is reported exactly once, after
				// both streams are closed.
				if (progress != last && progress < 100) {
					last = progress;
					onProgress(progress);
				}
			}
			fos.close();
			is.close();
			onProgress(100);
			onFinish();
		} catch (Exception e) {
			e.printStackTrace();
			EventBus.getDefault().post(new ToastEvent("下载失败"));
		} finally {
			Global.isUpdating = false;
		}
	}

	protected void onProgress(int progress) {
		EventBus.getDefault().post(new UpdateProgressEvent(progress));
	}

	protected void onFinish() {
		Util.InstallApk(context, savePath);
	}
}
