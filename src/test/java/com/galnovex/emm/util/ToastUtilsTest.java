package com.galnovex.emm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.draveto.mobile.portal.R;
import com.galnovex.uap.home.UAPWelcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

	@Test
	public void toastsShowTheirTextForTheirTimeAndPlace() {
		Activity a = Robolectric.setupActivity(UAPWelcome.class);
		ToastUtils.showShort(a, "已保存");
		assertEquals("已保存", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
		ToastUtils.showLong(a, R.string.app_name);
		assertEquals(a.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		ToastUtils.showGravityLong(a, "居中", Gravity.CENTER, 0, 20);
		assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
		assertEquals(20, ShadowToast.getLatestToast().getYOffset());
	}

	@Test
	public void confirmationsAskAndAnswerThroughTheirButtons() {
		Activity a = Robolectric.setupActivity(UAPWelcome.class);
		final List<String> pressed = new ArrayList<>();
		DialogInterface.OnClickListener ok = (d, w) -> pressed.add("ok");
		ToastUtils.showDialog(a, 0, null, "删除这条记录?", ok);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("确认", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
		assertEquals("删除这条记录?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("[ok]", pressed.toString());
		assertFalse(dialog.isShowing());

		ToastUtils.showDialogOkCancel(a, R.drawable.launch_icon, "退出", "确定退出?", ok, (d, w) -> pressed.add("cancel"));
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("退出", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
		assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("[ok, cancel]", pressed.toString());

		ToastUtils.showDialogOkCancel(a, 0, "", "没有取消回调", null, null);
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertTrue(pressed.size() == 2);
	}
}
