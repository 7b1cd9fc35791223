/*
 * Runs one shell command under su and reports success by exit status, and separately reads the
 * system status bar height in pixels.
 */
package com.galnovex.uap.util;

import android.content.Context;
import android.util.Log;

import java.io.DataOutputStream;

public class RootManager {

	public static boolean RootCommand(String command) {
		Process process = null;
		DataOutputStream os = null;
		try {
			// Opens a root shell, then writes the command and "exit" to its stdin, so the shell
			// ends and waitFor can return.
			process = Runtime.getRuntime().exec("su");
			os = new DataOutputStream(process.getOutputStream());
			os.writeBytes(command + "\n");
			os.writeBytes("exit\n");
			os.flush();
			// A non-zero exit status, as when su is refused or the command fails, gives false.
			if (process.waitFor() != 0) {
				return false;
			}
		} catch (Exception e) {
			// Any exception, such as an IOException when su cannot be started, is logged and gives
			// false.
			Log.d("*** DEBUG ***", "ROOT REE" + e.getMessage());
			return false;
		} finally {
			try {
				if (os != null) {
					os.close();
				}
				process.destroy();
			} catch (Exception e) {
			}
		}
		Log.d("*** DEBUG ***", "Root SUC ");

		return true;
	}

	/**
	 * 获取状态栏高度
	 */
	public static int getStatusBarHeight(Context ctx) {

		int statusBarHeight = 0;

		// Looks up the framework's status_bar_height dimension; a zero id means it is absent and
		// the method returns 0.
		int resourceId = ctx.getResources().getIdentifier("status_bar_height",
				"dimen", "android");

		if (resourceId > 0) {

			statusBarHeight = ctx.getResources().getDimensionPixelSize(
					resourceId);

		}

		return statusBarHeight;

	}
}
