/*
 * Static launcher helpers: whether a package is installed, whether a package name or web app id
 * appears in a launcher layout stored as a JSON array of arrays of objects, and loading an
 * installed app's icon. JSON and missing-package errors are printed and turned into false or null
 * instead of being thrown.
 */
package com.galnovex.uap.launcher;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class LauncherUtil {
	private static final String TAG = LauncherUtil.class.getSimpleName();
	public final static String LAUNCHERNAME = "launcher.txt";
	private static final int MAX = 20;

	public static boolean isAvailable(Context context, String packageName) {
		final PackageManager packageManager = context.getPackageManager();
		// 获取所有已安装程序的包信息
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		// Linear scan of every installed package with a case-insensitive match; a null packageName
		// matches nothing and yields false.
		for (int i = 0; i < pinfo.size(); i++) {
			if (pinfo.get(i).packageName.equalsIgnoreCase(packageName))
				return true;
		}
		return false;
	}

	public static boolean findAppToLauncher(Context context, String packageName,
			String content) {
		if (!TextUtils.isEmpty(content)) {
			try {
				JSONArray jArray = new JSONArray(content);
				for (int i = 0; i < jArray.length(); i++) {
					// Each outer element must be an array of objects that each carry
					// "packageName"; any element that does not throws JSONException, which ends
					// the whole search with false even if a later entry would match.
					for (int j = 0; j < jArray.getJSONArray(i).length(); j++) {
						if (jArray.getJSONArray(i).getJSONObject(j)
								.getString("packageName").equals(packageName)) {
							return true;
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public static boolean findWebAppToLauncher(Context context,
			String appId, String content) {
		if (!TextUtils.isEmpty(content)) {
			try {
				JSONArray jArray = new JSONArray(content);
				for (int i = 0; i < jArray.length(); i++) {
					for (int j = 0; j < jArray.getJSONArray(i).length(); j++) {
						// Same page-by-page scan as findAppToLauncher, keyed on "applicationId"
						// with a case-sensitive match.
						if (jArray.getJSONArray(i).getJSONObject(j)
								.getString("applicationId")
								.equals(appId)) {
							return true;
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public static Drawable getAppIcon(PackageManager packManager,
			String packname) {
		Drawable d = null;
		// Returns null for an empty name, a null manager or a package that is not installed.
		if (!TextUtils.isEmpty(packname) && packManager != null) {
			ApplicationInfo info;
			try {
				info = packManager.getApplicationInfo(packname, 0);
				d = info.loadIcon(packManager);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}

		return d;
	}
}
