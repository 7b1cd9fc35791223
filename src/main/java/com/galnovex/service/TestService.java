/*
 * A started service that asks the system to recreate it after it is killed; binding is not
 * supported, so onBind returns null.
 */
package com.galnovex.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 常驻服务, 被回收后由 TestReciver 重新启动
 */
public class TestService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
