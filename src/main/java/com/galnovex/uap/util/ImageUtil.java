/*
 * Writes a bitmap as a full-quality JPEG, named by the current time, into an images folder under
 * the download path. It then asks the media scanner to index the file, and returns null if the
 * write fails.
 */
package com.galnovex.uap.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.galnovex.uap.global.Global;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

	/**
	 * 保存图片到相册目录并通知图库
	 */
	public static File saveImageToGallery(Context context, Bitmap bitmap) {
		File dir = new File(Global.download_path, "images");
		dir.mkdirs();
		File file = new File(dir, System.currentTimeMillis() + ".jpg");
		try {
			FileOutputStream fos = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		// The scan request is sent only after the file is closed, so the scanner sees the complete
		// image.
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		return file;
	}
}
