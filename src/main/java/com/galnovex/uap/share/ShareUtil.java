/*
 * Opens the social share board and reports the outcome with a short toast through ResultListener.
 * shareIm adds a custom colleague entry to the board; choosing that entry starts the in-app web
 * contact page, passing the content and its type as extras instead of sharing to a platform.
 * contactIntent builds that page's address from Global values and can also be used on its own.
 */
package com.galnovex.uap.share;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.galnovex.uap.global.Global;
import com.galnovex.uap.launcher.WebappActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * 分享: 第三方平台的分享面板, 以及分享给应用内的同事
 */
public class ShareUtil {

	/**
	 * 打开分享面板
	 */
	public static void share(Context context, ShareAction shareAction) {
		shareAction.setCallback(new ResultListener(context)).open();
	}

	/**
	 * 打开分享面板, 多一项"同事": 选中后打开通讯录页面, 页面选人时由 ExpandPlugin.openChat 发送 content
	 * @param type 消息类型 "TXT" 或 "IMAGE"
	 */
	public static void shareIm(final Context context, final ShareAction shareAction, final String content, final String type) {
		shareAction.addButton("同事", "im_colleague", "launch_icon", "launch_icon")
				.setShareboardclickCallback(new ShareBoardlistener() {
					@Override
					public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
						// A null platform is treated as the added colleague entry; any real
						// platform is set on the action and shared directly with a result
						// listener.
						if (share_media == null) {
							openContact(context, shareAction, content, type);
						} else {
							shareAction.setPlatform(share_media).setCallback(new ResultListener(context)).share();
						}
					}
				}).open();
	}

	/**
	 * 通讯录页面, 带上 ExpandPlugin.sendMessage 读取的分享参数
	 */
	private static void openContact(Context context, ShareAction shareAction, String content, String type) {
		Intent intent = contactIntent(context);
		intent.putExtra("share", true);
		intent.putExtra("type", type);
		intent.putExtra("content", content);
		BaseMediaObject media = shareAction.getMedia();
		// The title, description and media URL are added only when media was attached to the share
		// action.
		if (media != null) {
			intent.putExtra("title", media.getTitle());
			intent.putExtra("description", media.getDescription());
			intent.putExtra("media_url", media.toUrl());
		}
		context.startActivity(intent);
	}

	/**
	 * 通讯录页面: 页面选人时调用 ExpandPlugin.openChat
	 */
	public static Intent contactIntent(Context context) {
		String weburl;
		// isNewContact chooses which of the two contact pages is loaded.
		if (Global.isNewContact) {
			weburl = Global.url_head + "/maservlet/html/addressnew/index.html#/home";
		} else {
			weburl = Global.url_head + "/maservlet/html/address/addressmian.html#/home";
		}
		// Any null Global value is written as the text null. The parameters go in before the
		// fragment, so a URL ending in index.html#/home becomes
		// index.html?code=...&dudu=...&ym=true&needRtn=1#/home, and the page reads them as a query
		// string.
		String data = "code=" + Global.sso_code + "&dudu=" + Global.dudu + "&ym=" + Global.isYm + "&needRtn=1";
		weburl = weburl.replace("#", "?" + data + "#");

		Intent intent = new Intent(context, WebappActivity.class);
		intent.putExtra("url", weburl);
		intent.putExtra("nav", "1");
		return intent;
	}

	/**
	 * A new listener is created for each share, so each toast uses the context of that share.
	 */
	static class ResultListener implements UMShareListener {
		Context context;

		ResultListener(Context context) {
			this.context = context;
		}

		@Override
		public void onStart(SHARE_MEDIA platform) {
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();
		}
	}
}
