/*
 * Shows a message as a long-duration toast on the given context.
 */
package com.galnovex.uap.project.amap.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	public static void show(Context context, String info) {
		Toast.makeText(context, info, Toast.LENGTH_LONG).show();
	}
}
