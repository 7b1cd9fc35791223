// Stand-in for Umeng share (com.umeng.socialize.media.UMusic): a piece of music to share, by address.
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
	public UMusic(String url) {
		this.url = url;
	}
}
