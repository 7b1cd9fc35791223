// Stand-in for Umeng share (com.umeng.socialize.utils.ShareBoardlistener): told which board entry was chosen.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
	/** share_media is null for a button added with ShareAction.addButton */
	void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
