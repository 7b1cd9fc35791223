/*
 * Compares dotted version strings part by part, as integers.
 */
package com.galnovex.uap.util;

import android.text.TextUtils;

public class AppUtil {

	/**
	 * 比较版本号, 服务器版本高于本地版本时需要更新
	 */
	public static boolean isNeedUpdate(String serverVersion, String localVersion) {
		if (TextUtils.isEmpty(serverVersion) || TextUtils.isEmpty(localVersion)) {
			// A null or empty version on either side never triggers an update.
			return false;
		}
		String[] server = serverVersion.split("\\.");
		String[] local = localVersion.split("\\.");
		// Missing parts count as 0, so 1.2 equals 1.2.0. Comparing 1.10 with 1.9 finds 10 greater
		// than 9 and returns true.
		for (int i = 0; i < Math.max(server.length, local.length); i++) {
			int s = i < server.length ? toInt(server[i]) : 0;
			int l = i < local.length ? toInt(local[i]) : 0;
			if (s != l) {
				return s > l;
			}
		}
		return false;
	}

	private static int toInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			// A part that is not a number, such as 2a, counts as 0.
			return 0;
		}
	}
}
