/*
 * Forwards every received broadcast to the default EventBus as an AppInstallEvent holding the
 * intent's action and data string.
 */
package com.galnovex.uap.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galnovex.im.event.AppInstallEvent;

import org.greenrobot.eventbus.EventBus;

public class AppReciver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		EventBus.getDefault().post(new AppInstallEvent(intent.getAction(), intent.getDataString()));
	}
}
