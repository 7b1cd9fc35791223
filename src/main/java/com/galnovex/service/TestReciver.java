/*
 * On each received broadcast, scans the running services for one whose class name is
 * com.galnovex.service.TestService and starts TestService when none is found. donotSleep gets the
 * PowerManager from Global.application, then acquires and at once releases a screen-dim wake lock
 * that also wakes the device.
 */
package com.galnovex.service;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;

import com.galnovex.uap.global.Global;

import java.util.List;

public class TestReciver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		boolean isServicework = false;
		
		//检查服务是否被回收
		ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE sets no cap on the list size, so every running service is checked; the
		// flag only moves from false to true, so later entries cannot clear a match.
		List<RunningServiceInfo> mServiceList = mActivityManager.getRunningServices(Integer.MAX_VALUE);
		for (RunningServiceInfo serviceInfo : mServiceList) {
			if ("com.galnovex.service.TestService".equals(serviceInfo.service.getClassName())) {
				isServicework = true;
			}
		}
		//如果服务被回收，则启动服务
		if (!isServicework) {
			Intent i = new Intent(context, TestService.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startService(i);
		}

	}
	
	public void donotSleep() {
		//唤醒cpu，避免休眠
		//取得PowerManager对象 
		PowerManager pm = (PowerManager)Global.application.getSystemService(Context.POWER_SERVICE); 
		WakeLock mWakelock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK |
				PowerManager.ACQUIRE_CAUSES_WAKEUP, "target");
		//点亮屏幕 
		mWakelock.acquire();
		//释放唤醒
		mWakelock.release();
	}

}
