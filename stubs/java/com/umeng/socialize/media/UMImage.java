// Stand-in for Umeng share (com.umeng.socialize.media.UMImage): an image to share, by address or app drawable
// (nothing here shows the drawable, so only the address is kept).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {
	public UMImage(Context context, String url) {
		this.url = url;
	}

	public UMImage(Context context, int resId) {
	}
}
