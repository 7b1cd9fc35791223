/*
 * Builds ACTION_VIEW intents that hand a local file to another app. The MIME type comes from a
 * small extension table, then the platform's MimeTypeMap, then a wildcard. The file URI comes from
 * a FileProvider on Android 7 and later.
 */
package com.galnovex.uap.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 用系统应用打开文件
 */
public class OpenFiles {

	private static final Map<String, String> fileTypes = new HashMap<>();

	public static void setFileType(Context context) {
		// The table is filled only once; later calls return early.
		if (!fileTypes.isEmpty()) {
			return;
		}
		fileTypes.put("doc", "application/msword");
		fileTypes.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
		fileTypes.put("xls", "application/vnd.ms-excel");
		fileTypes.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
		fileTypes.put("ppt", "application/vnd.ms-powerpoint");
		fileTypes.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
		fileTypes.put("pdf", "application/pdf");
		fileTypes.put("txt", "text/plain");
		fileTypes.put("apk", "application/vnd.android.package-archive");
	}

	public static Intent getFileIntent(Context context, File file, String filetype) {
		// The extension is matched without a dot, e.g. pdf gives application/pdf. Before
		// setFileType has run, the table is empty and every lookup falls through to MimeTypeMap.
		String type = fileTypes.get(filetype);
		if (type == null) {
			type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(filetype);
		}
		if (type == null) {
			type = "*/*";
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		// NEW_TASK lets the intent be started from a context that is not an activity; the read
		// grant lets the receiving app open a content URI.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setDataAndType(getUri(context, file), type);
		return intent;
	}

	public static Uri getUri(Context context, File file) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// From Android 7, a content URI from the provider with the authority
			// packageName.fileprovider is used, so the manifest must declare a provider with that
			// authority.
			return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
		}
		return Uri.fromFile(file);
	}
}
