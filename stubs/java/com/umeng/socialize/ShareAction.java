// Stand-in for Umeng share (com.umeng.socialize.ShareAction): the share board as a plain list dialog
// of the platforms; the platforms' apps are not on this machine, so a share to one of them reports
// the listener's onError, as a phone without that app gets.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {
	private final Activity activity;
	private BaseMediaObject media;
	private SHARE_MEDIA platform;
	private List<SHARE_MEDIA> displayList = Arrays.asList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
			SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA);
	private final List<SnsPlatform> buttons = new ArrayList<SnsPlatform>();
	private UMShareListener listener;
	private ShareBoardlistener boardListener;

	public ShareAction(Activity activity) {
		this.activity = activity;
	}

	/** The text goes with the share to a platform, which cannot happen here. */
	public ShareAction withText(String text) {
		return this;
	}

	public ShareAction withMedia(UMImage media) {
		this.media = media;
		return this;
	}

	public ShareAction withMedia(UMWeb media) {
		this.media = media;
		return this;
	}

	public ShareAction withMedia(UMusic media) {
		this.media = media;
		return this;
	}

	public ShareAction withMedia(UMVideo media) {
		this.media = media;
		return this;
	}

	/** The media given with withMedia, or null. */
	public BaseMediaObject getMedia() {
		return media;
	}

	/** An own entry on the board (icons are not shown here); its choice goes to the board listener. */
	public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
		SnsPlatform button = new SnsPlatform();
		button.mShowWord = showWord;
		buttons.add(button);
		return this;
	}

	public ShareAction setCallback(UMShareListener listener) {
		this.listener = listener;
		return this;
	}

	/** When set, every choice on the board goes here instead of being shared. */
	public ShareAction setShareboardclickCallback(ShareBoardlistener boardListener) {
		this.boardListener = boardListener;
		return this;
	}

	public ShareAction setPlatform(SHARE_MEDIA platform) {
		this.platform = platform;
		return this;
	}

	/** Shares to the platform set with setPlatform: its app is not installed here, so this fails. */
	public void share() {
		if (listener != null) {
			listener.onError(platform, new IllegalStateException(platform + " app is not installed"));
		}
	}

	public void open() {
		final List<SnsPlatform> entries = new ArrayList<SnsPlatform>();
		for (SHARE_MEDIA media : displayList) {
			entries.add(media.toSnsPlatform());
		}
		entries.addAll(buttons);
		String[] words = new String[entries.size()];
		for (int i = 0; i < words.length; i++) {
			words[i] = entries.get(i).mShowWord;
		}
		new AlertDialog.Builder(activity)
				.setTitle("分享到")
				.setItems(words, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						SnsPlatform chosen = entries.get(which);
						if (boardListener != null) {
							boardListener.onclick(chosen, chosen.mPlatform);
						} else if (chosen.mPlatform != null) {
							platform = chosen.mPlatform;
							share();
						}
					}
				})
				.show();
	}
}
