/*
 * Adapts an xUtils progress callback to a FileListener: cancellation and error both become fail, a
 * finished download becomes success with its file, and progress is forwarded to loading. startTime
 * arms a one-shot watchdog that cancels the request if onFinished has not run within the given
 * milliseconds. Because startTime resets the finished flag, it must be called while the request is
 * still running.
 */
package com.galnovex.uap.util;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;

public class FileCallBack implements Callback.ProgressCallback<File> {
	private FileListener downloadListener;

	
	/**
	 * Volatile because the timer thread reads it while the request callbacks write it.
	 */
	private volatile boolean isFinished;//是否下载完成
	//定时器，foo.schedule(TimerTask task, long delay)，设置何时终结
	public void startTime(final Callback.Cancelable cancelable,long time){
		isFinished=false;
		// A new timer thread is created on each call and ends once the task has run.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask(){
			@Override
			public void run() {
				if(!isFinished){
					cancelable.cancel();
				}
				timer.cancel();
			}}, time);
	}
	
	public FileCallBack(FileListener downloadListener) {
		this.downloadListener = downloadListener;
	}

	public void onCancelled(Callback.CancelledException cex) {
		downloadListener.fail();
	}

	public void onError(Throwable ex, boolean isOnCallback) {
		downloadListener.fail();
	}

	public void onFinished() {
		isFinished=true;
	}

	public void onSuccess(File file) {

		downloadListener.success(file);
	}

	public void onWaiting() {

	}

	public void onStarted() {

	}

	public void onLoading(long total, long current, boolean isDownloading) {
		downloadListener.loading(total, current, isDownloading);
	}

}
