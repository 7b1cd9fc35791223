// Stand-in for Umeng share (com.umeng.socialize.bean.SHARE_MEDIA): the platforms of the share board.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
	WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈"), QQ("QQ"), QZONE("QQ空间"), SINA("新浪微博");

	private final String showWord;

	SHARE_MEDIA(String showWord) {
		this.showWord = showWord;
	}

	public SnsPlatform toSnsPlatform() {
		SnsPlatform platform = new SnsPlatform();
		platform.mShowWord = showWord;
		platform.mPlatform = this;
		return platform;
	}
}
