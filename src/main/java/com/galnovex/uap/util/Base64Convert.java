/*
 * Converts between Base64 text and file contents or bitmaps using Android's Base64 codec with
 * DEFAULT flags, so encoded output contains line breaks. The file helper is static, while the two
 * bitmap helpers need an instance. Read and decode errors are printed and give a null result
 * instead of an exception.
 */
package com.galnovex.uap.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件处理工具类 Base64 与 File 转换，Base64 与 Bitmap 转换
 */
@SuppressLint("NewApi")
public class Base64Convert {

	/**
	 * 
	 * 转 base64
	 */
	public static String fileToBase64(File file) {
		String base64 = null;
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			byte[] bytes = new byte[in.available()];
			int read = in.read(bytes);
			// Encodes only the count actually read, which can be less than the buffer sized from
			// available().
			base64 = Base64.encodeToString(bytes, 0, read, Base64.DEFAULT);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return base64;
	}

	public Bitmap stringtoBitmap(String string) {
		// 将字符串转换成Bitmap类型
		Bitmap bitmap = null;
		try {
			byte[] bitmapArray;
			bitmapArray = Base64.decode(string, Base64.DEFAULT);
			// Malformed Base64 throws IllegalArgumentException, caught below, and bytes that are
			// not an image make decodeByteArray return null, so both cases give null.
			bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
					bitmapArray.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	public String bitmaptoString(Bitmap bitmap) {
		// 将Bitmap转换成字符串
		ByteArrayOutputStream bStream = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect on the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
		byte[] bytes = bStream.toByteArray();
		return Base64.encodeToString(bytes, Base64.DEFAULT);
	}

}
