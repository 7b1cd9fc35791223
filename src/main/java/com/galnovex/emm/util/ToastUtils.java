/*
 * Shows short and long toasts, optionally at a given gravity and offset, and simple confirmation
 * dialogs with Chinese button labels. Every toast overload follows the same sequence: create the
 * toast with the given text or a string resource, set its position if asked, then show it. The
 * dialog methods configure an AlertDialog.Builder and show it at once, passing click listeners
 * straight to its buttons.
 */
package com.galnovex.emm.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

	public static void showLong(Context context, final String msg) {
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
		toast.show();
	}

	public static void showLong(Context context, final int msgId) {
		// The resource id is resolved through the context before the toast is built, so an unknown
		// id fails here.
		Toast toast = Toast.makeText(context, context.getResources().getString(msgId), Toast.LENGTH_LONG);
		toast.show();
	}

	public static void showShort(Context context, final String msg) {
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		toast.show();
	}

	public static void showShort(Context context, final int msgId) {
		Toast toast = Toast.makeText(context, context.getResources().getString(msgId),
				Toast.LENGTH_SHORT);
		toast.show();
	}

	public static void showGravityShort(Context context, final String msg, int gravity, int xOffset,
			int yOffset) {
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		// Gravity and offsets must be set before show() for the position to apply.
		toast.setGravity(gravity, xOffset, yOffset);
		toast.show();
	}

	public static void showGravityLong(Context context, final String msg, int gravity, int xOffset,
			int yOffset) {
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
		toast.setGravity(gravity, xOffset, yOffset);
		toast.show();
	}

	public static void showGravityShort(Context context, final int msgId, int gravity, int xOffset,
			int yOffset) {
		Toast toast = Toast.makeText(context, context.getResources().getString(msgId),
				Toast.LENGTH_SHORT);
		toast.setGravity(gravity, xOffset, yOffset);
		toast.show();
	}

	public static void showGravityLong(Context context, final int msgId, int gravity, int xOffset,
			int yOffset) {
		Toast toast = Toast.makeText(context, context.getResources().getString(msgId),
				Toast.LENGTH_LONG);
		toast.setGravity(gravity, xOffset, yOffset);
		toast.show();
	}

	public static void showDialog(Context context, int iconRes, String title, String message,
			DialogInterface.OnClickListener okClick) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// Only a positive resource id sets an icon, so 0 means no icon.
		if (iconRes > 0)
			builder.setIcon(iconRes);
		// A null or empty title falls back to the default "确认".
		if (!TextUtils.isEmpty(title)) {
			builder.setTitle(title);
		}
		else
			builder.setTitle("确认");
		builder.setMessage(message);
		// okClick goes straight to the positive button, so a null listener leaves the button to
		// just close the dialog.
		builder.setPositiveButton("确定", okClick);
		builder.show();
	}

	public static void showDialogOkCancel(Context context, int iconRes, String title, String message,
			DialogInterface.OnClickListener okClick, DialogInterface.OnClickListener cancelClick) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (iconRes > 0)
			builder.setIcon(iconRes);
		if (!TextUtils.isEmpty(title)) {
			builder.setTitle(title);
		}
		else
			builder.setTitle("确认");
		builder.setMessage(message);
		builder.setPositiveButton("确定", okClick);
		// The cancel listener is attached the same way as the ok listener, so either may be null.
		builder.setNegativeButton("取消", cancelClick);
		builder.show();
	}

}
