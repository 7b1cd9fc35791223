/*
 * Base for the app's screens. Each instance is registered on the default EventBus from onCreate
 * until onDestroy. A WaitEvent that names the screen shows or hides a wait dialog, and results for
 * request codes 10, 11, 13 and 15 are passed on to Global.callBackPlugin.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galnovex.im.event.WaitEvent;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.ui.YYDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有界面的基类: 存活期间注册 EventBus, 显示等待框, 把插件发起的界面结果交还插件
 */
public class BaseActivity extends AppCompatActivity {

	private YYDialog waitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		// Unregistering before super.onDestroy stops the bus from delivering events to a screen
		// that is being destroyed. The dialog is dismissed so that it does not outlive its window.
		EventBus.getDefault().unregister(this);
		if (waitDialog != null && waitDialog.isShowing()) {
			waitDialog.dismiss();
		}
		super.onDestroy();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(WaitEvent event) {
		// Every registered screen receives each WaitEvent, so this identity check keeps the dialog
		// on the one screen that asked for it.
		if (event.getContext() != this) {
			return;
		}
		if (event.isShow()) {
			if (waitDialog == null) {
				// The dialog is built on the first show and reused after that, so repeated show
				// events never stack dialogs.
				waitDialog = new YYDialog(this, null);
			}
			waitDialog.show();
		} else if (waitDialog != null) {
			waitDialog.dismiss();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 10:
			case 11:
			case 13:
			case 15:
				// Results for these codes can arrive when no plugin callback is set. Other codes
				// fall through to subclasses such as MainActivity, which call super first.
				if (Global.callBackPlugin != null) {
					Global.callBackPlugin.onActivityResult(requestCode, resultCode, data);
				}
				break;
			default:
				break;
		}
	}
}
