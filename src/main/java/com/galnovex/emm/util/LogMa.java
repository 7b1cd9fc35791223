/*
 * Logs at error level through android.util.Log; a null message is logged as the text "null".
 */
package com.galnovex.emm.util;

import android.util.Log;

public class LogMa {

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
