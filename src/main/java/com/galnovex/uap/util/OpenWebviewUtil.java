/*
 * Opens web content in WebappActivity, optionally after single sign-on. openWebapp checks the URL,
 * then either opens it directly or asks LoginSsoUtil.loginSso for a signed URL, showing a wait
 * indicator through EventBus until an answer arrives. open packs the URL and display options into
 * intent extras and casts the context to Activity for the fade transition. openMessage routes two
 * known app ids to LoginSsoUtil.openApp as installed apps and sends any other through openWebapp.
 */
package com.galnovex.uap.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galnovex.im.event.WaitEvent;
import com.galnovex.uap.javabean.App;
import com.galnovex.uap.launcher.WebappActivity;
import com.draveto.mobile.portal.R;

import org.greenrobot.eventbus.EventBus;

public class OpenWebviewUtil {
	public static void openWebapp(final Context context, final String url, String appid, boolean isAuth,
			final String control_key, final String nav, final String title, final boolean isPic) {
		// A null or empty URL only shows a notice, which needs the context to be an Activity.
		if (TextUtils.isEmpty(url)) {
			Util.notice((Activity) context, "地址不能为空");
			return;
		}
		// Only null skips sign-on; an empty appid still goes through loginSso.
		if(appid==null){
			open(context,url, control_key, nav, title, isPic);
			return;
		}
		EventBus.getDefault().post(new WaitEvent(context,true));
		LoginSsoUtil.loginSso(context, appid, url, isAuth, new LoginSsoListener() {

			@Override
			public void success(String weburl) {
				open(context,weburl, control_key, nav, title, isPic);
				EventBus.getDefault().post(new WaitEvent(context,false));
			}

			@Override
			public void fail() {
				EventBus.getDefault().post(new WaitEvent(context,false));
			}

			@Override
			public void error() {
				EventBus.getDefault().post(new WaitEvent(context,false));
			}
		});
	}

	public static void open(final Context context, final String weburl, final String control_key, final String nav,
			final String title, final boolean isPic) {
		Intent intent = new Intent(context, WebappActivity.class);
		intent.putExtra("url", weburl);
		intent.putExtra("pic", isPic);
		intent.putExtra("nav", nav);
		intent.putExtra("title", title);
		intent.putExtra("control_key", control_key);
		context.startActivity(intent);
		((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	public static void openMessage(final Context context, String url, String appid, boolean isAuth, String title) {
		// Known ids launch an installed app with a fixed package name and scope type "2", so url
		// is ignored for them.
		if (appid != null && appid.equals("seeyou")) {
			App app = new App();
			app.setScop_type("2");
			app.setApplicationId(appid);
			app.setPackageName("com.seeyon.mobile.android");
			LoginSsoUtil.openApp(context, app, title);
		} else if (appid != null && appid.equals("m3")) {
			App app = new App();
			app.setScop_type("2");
			app.setApplicationId(appid);
			app.setPackageName("com.seeyon.cmp");
			LoginSsoUtil.openApp(context, app, title);
		} else {
			// Other ids open as a web app without auth, an empty control key and nav "0".
			OpenWebviewUtil.openWebapp(context, url, appid, false, "", "0", title, false);
		}
	}

}
