/*
 * Opens ToastUtils' two confirmation dialogs over a welcome activity and checks each one's title,
 * its message and which listener a button press runs. The first call passes 0 and null before the
 * message, and its dialog is titled 确认. The second passes its own title and a cancel listener,
 * which the negative button runs.
 */
package com.galnovex.emm.util;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.draveto.mobile.portal.R;
import com.galnovex.uap.home.UAPWelcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

	/**
	 * Reads the title from AppCompat's alertTitle view, where an AlertDialog shows its title.
	 */
	private static String title(AlertDialog d) {
		return ((TextView) d.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
	}

	@Test
	public void confirmationsShowTheirTitleOrConfirmAndAnswer() {
		Activity a = Robolectric.setupActivity(UAPWelcome.class);
		// Each listener appends to pressed, so the final "ok cancel" shows one positive press
		// followed by one negative press.
		StringBuilder pressed = new StringBuilder();
		ToastUtils.showDialog(a, 0, null, "删除这条记录?", (d, w) -> pressed.append("ok "));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("确认", title(dialog));
		assertEquals("删除这条记录?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ToastUtils.showDialogOkCancel(a, R.drawable.launch_icon, "退出", "确定退出?", null, (d, w) -> pressed.append("cancel"));
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("退出", title(dialog));
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper lets the dismiss posted by the button handler run before
		// isShowing is checked.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertEquals("ok cancel", pressed.toString());
	}
}
