/*
 * Robolectric tests of the util package's helpers: Base64 conversion of files and bitmaps, the SP
 * settings store, runtime permission checks with their callbacks, the status bar height, root
 * commands, and a string request through XutilsTool. The permission test answers each pending
 * request through Phone, and a shared got list records the callbacks in order.
 */
package com.galnovex.uap.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;

import com.galnovex.Phone;
import com.galnovex.uap.home.UAPWelcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	@Test
	public void base64GoesBothWaysAndBadInputGivesNull() throws Exception {
		// The data is UTF-8 Chinese text plus a newline and the control bytes 0, 1 and 2, so the
		// round trip must keep multi-byte and non-printing bytes intact.
		byte[] bytes = "季度报告 report\n\0\1\2".getBytes(StandardCharsets.UTF_8);
		File f = File.createTempFile("report", ".bin");
		f.deleteOnExit();
		Files.write(f.toPath(), bytes);
		assertArrayEquals(bytes, android.util.Base64.decode(Base64Convert.fileToBase64(f), android.util.Base64.DEFAULT));
		assertNull(Base64Convert.fileToBase64(new File(f.getPath() + ".missing")));

		Base64Convert convert = new Base64Convert();
		// A 3 by 2 bitmap must come back with its size, and text that is not Base64 gives null.
		Bitmap back = convert.stringtoBitmap(convert.bitmaptoString(Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888)));
		assertEquals(3, back.getWidth());
		assertEquals(2, back.getHeight());
		assertNull(convert.stringtoBitmap("**not base64**"));
	}

	@Test
	public void settingsKeepAValueAndAnObjectInTheAppsFile() {
		SP.writeBase("count", 3);
		// SP writes to the shared preferences file UAPHomeConfigure, read here directly with mode
		// 0 (MODE_PRIVATE).
		assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("UAPHomeConfigure", 0).getInt("count", 0));
		List<String> apps = new ArrayList<>(Arrays.asList("oa", "mail"));
		SP.writeObject("apps", apps);
		assertEquals(apps, SP.readObject("apps", null));
		// A key that was never written gives back the default passed in.
		assertEquals("none", SP.readObject("nothing", "none"));
	}

	@Test
	public void permissionsAreAskedAndAnsweredAndTheStatusBarMeasured() {
		Phone phone = new Phone();
		try {
			Activity a = phone.start(UAPWelcome.class, null);
			final List<String> got = new ArrayList<>();
			PermissionCallback cb = new PermissionCallback() {
				public void success() {
					got.add("success");
				}

				public void fail() {
					got.add("fail");
				}
			};
			assertFalse(PermissionUtils.checkCameraScanPermission(a));
			// The first check finds the permission missing, so it returns false and requests it
			// with the util's own request code; once the permission is granted, it returns true.
			assertEquals(PermissionUtils.MY_PERMISSIONS_REQUEST_CODE, shadowOf(a).getLastRequestedPermission().requestCode);
			phone.answerPermissions(true);
			assertTrue(PermissionUtils.checkCameraScanPermission(a));

			PermissionUtils.checkExternalStoragePermission(a, cb);
			phone.answerPermissions(false);
			PermissionUtils.checkAudioPermission(a, cb);
			phone.answerPermissions(false);
			// Denied storage and audio each call fail once. After audio is granted, audio and then
			// camera call success, the camera with no further answer.
			assertEquals("[fail, fail]", got.toString());
			PermissionUtils.checkAudioPermission(a, cb);
			phone.answerPermissions(true);
			PermissionUtils.checkCameraPermission(a, cb);
			assertEquals("[fail, fail, success, success]", got.toString());

			assertFalse(PermissionUtils.checkSendSMSPermission(a));
			assertEquals(Arrays.asList(Manifest.permission.SEND_SMS), Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));
			assertTrue(RootManager.getStatusBarHeight(a) > 0);
			// a command that fails, or a phone without su, is no success
			assertFalse(RootManager.RootCommand("false"));
		} finally {
			phone.close();
		}
	}

	@Test
	public void anAnswerThatIsNotJsonEndsTheRequestAsFailed() {
		Phone phone = new Phone();
		try {
			final List<String> got = new ArrayList<>();
			XutilsTool.request(HttpMethod.GET, new RequestParams("http://127.0.0.1:" + phone.port() + "/maservlet/html/notice/index.html"),
					10000, new StringCallBack(new StringListener() {
						public void success(String result) {
							got.add("success");
						}

						public void fail() {
							got.add("fail");
						}
					}));
			phone.idle();
			// An HTML page is not JSON, so StringCallBack must report exactly one fail and no
			// success.
			assertEquals("[fail]", got.toString());
		} finally {
			phone.close();
		}
	}
}
