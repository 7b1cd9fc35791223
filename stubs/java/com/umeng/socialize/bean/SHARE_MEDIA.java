// Stand-in for Umeng share (com.umeng.socialize.bean.SHARE_MEDIA): the platforms of the share board.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
	WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈"), WEIXIN_FAVORITE("微信收藏"), QQ("QQ"), QZONE("QQ空间"),
	SINA("新浪微博"), DINGTALK("钉钉"), SMS("短信"), EMAIL("邮件"), MORE("更多");

	private final String showWord;

	SHARE_MEDIA(String showWord) {
		this.showWord = showWord;
	}

	public SnsPlatform toSnsPlatform() {
		SnsPlatform platform = new SnsPlatform();
		platform.mShowWord = showWord;
		platform.mKeyword = name().toLowerCase();
		platform.mPlatform = this;
		return platform;
	}
}
