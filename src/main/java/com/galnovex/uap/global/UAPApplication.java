/*
 * Runs once at process start: it publishes itself in Global, opens the preferences that SP wraps,
 * and initializes the xUtils library.
 */
package com.galnovex.uap.global;

import android.app.Application;

import com.galnovex.uap.util.SP;

import org.xutils.x;

/**
 * 应用入口: 全局上下文、配置存储与网络库初始化
 */
public class UAPApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Global.application = this;
		SP.sp = getSharedPreferences("UAPHomeConfigure", 0);
		// The editor is taken from SP.sp, so the preferences must be opened first.
		SP.edit = SP.sp.edit();
		x.Ext.init(this);
	}
}
