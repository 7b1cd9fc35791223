/*
 * Covers the app centre web pages reached after signing in. The page url carries the user's code,
 * and a failed load can be retried. The ExpandPlugin calls getApps, downloadApp and
 * downloadByAppid answer the page, ask before downloading, save the package and start the
 * installer. installed() registers a package so the page learns the install result.
 * installerStarted() scans every intent the Phone recorded leaving the app. setUp signs in and
 * expects MainActivity on top.
 */
package com.galnovex.uap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.galnovex.Phone;
import com.galnovex.activity.MainActivity;
import com.galnovex.uap.global.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppWebActivityTest {

	private Phone phone;

	@Before
	public void setUp() {
		phone = new Phone();
		phone.signIn("alice", "alice123");
		phone.top(MainActivity.class);
	}

	@After
	public void tearDown() {
		phone.close();
	}

	/** The home grid's last tile, "全部", opens the app centre. */
	private void openAppCentre() {
		// Index 4 of the home grid opens AppWebActivity; the helper then completes the page load
		// with its title.
		phone.item("gridview", 4);
		phone.top(AppWebActivity.class);
		phone.pageLoad("应用中心");
	}

	/**
	 * Registers the package with version 2.1.0 in the shadow package manager, then sends
	 * ACTION_PACKAGE_ADDED with a package: uri. Idling delivers the broadcast before the test
	 * reads the page.
	 */
	private void installed(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.versionName = "2.1.0";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		shadowOf(phone.app().getPackageManager()).installPackage(info);
		phone.app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
		phone.idle();
	}

	private boolean installerStarted() {
		for (Intent i : phone.outside) {
			// A recorded intent with the package-archive MIME type counts as the installer having
			// been started.
			if ("application/vnd.android.package-archive".equals(i.getType())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void pageLoadsWithTheUsersCodeAndRetriesAfterAFailure() {
		phone.item("gridview", 4);
		String url = Phone.url(phone.webViews().get(0));
		assertTrue(url, url.endsWith("/maservlet/html/Sortable/indexfl.html?code=alice"));
		phone.pageFail();
		assertFalse(phone.has("progress_bar"));
		phone.click("flush_webview");
		assertTrue(phone.has("progress_bar"));
		phone.pageLoad("应用中心");
		assertFalse(phone.has("flush_webview"));
		assertFalse(phone.has("progress_bar"));

		phone.start(AppListWebActivity.class, null);
		url = Phone.url(phone.webViews().get(0));
		// The list page adds the user id after the code in its query.
		assertTrue(url, url.endsWith("/maservlet/html/Sortable/index.html?code=alice&userid=U1001"));

		// closed pages leave no package receiver behind
		phone.top().finish();
		phone.idle();
		phone.top().finish();
		phone.idle();
		phone.top(MainActivity.class);
		// Both pages were finished above, so an AppReciver still registered means a page did not
		// unregister it on close.
		for (ShadowApplication.Wrapper w : shadowOf(phone.app()).getRegisteredReceivers()) {
			assertFalse(w.broadcastReceiver instanceof AppListWebActivity.AppReciver || w.broadcastReceiver instanceof AppWebActivity.AppReciver);
		}
	}

	@Test
	public void getAppsAnswersTheUsersAppsOnBothPages() throws Exception {
		openAppCentre();
		String answer = phone.js("ExpandPlugin", "getApps", "{}");
		assertTrue(answer, answer.contains("{\"apps\":[{\"applicationId\":\"notice\""));
		for (String appid : new String[] { "approve", "meeting", "projmap" }) {
			assertTrue(answer, answer.contains("\"applicationId\":\"" + appid + "\""));
		}
		phone.start(AppListWebActivity.class, null);
		phone.pageLoad("应用中心");
		answer = phone.js("ExpandPlugin", "getApps", "{}");
		assertTrue(answer, answer.contains("\"packageName\":\"com.draveto.meeting\""));
	}

	@Test
	public void downloadAppAsksDownloadsInstallsAndAnswersOnceInstalled() throws Exception {
		openAppCentre();
		String apk = "\"andurl\":\"http://127.0.0.1:" + phone.port() + "/files/meeting-2.1.0.apk\"";
		phone.js("ExpandPlugin", "downloadApp", "{\"appid\":\"meeting\",\"title\":\"会议助手\"}");
		// Without andurl, the call must not open the confirmation dialog.
		assertNull("no url, no question", phone.dialog());

		phone.js("ExpandPlugin", "downloadApp", "{\"appid\":\"meeting\",\"title\":\"会议助手\"," + apk + "}");
		assertEquals("下载会议助手?", phone.text("notice"));
		phone.click("cancel");
		assertNull(phone.dialog());

		phone.js("ExpandPlugin", "downloadApp", "{\"appid\":\"meeting\",\"title\":\"会议助手\"," + apk + "}");
		phone.click("sure");
		// Refusing storage permission shows the toast naming the app and starts no installer.
		phone.answerPermissions(false);
		assertEquals("无法读写文件，请检查" + phone.app().getString(com.draveto.mobile.portal.R.string.app_name) + "是否有读写文件的权限", phone.toast());
		assertFalse(installerStarted());

		phone.js("ExpandPlugin", "downloadApp", "{\"appid\":\"meeting\",\"title\":\"会议助手\"," + apk + "}");
		phone.click("sure");
		phone.answerPermissions(true);
		assertTrue(installerStarted());
		// The package is saved under the title given in the call with .apk appended, and must be
		// over 32 KiB.
		File file = new File(Global.download_path + "会议助手.apk");
		assertTrue(file.length() > 32 * 1024);
		assertFalse("progress dialog closed at 100%", phone.has("pb_tv"));

		installed("com.draveto.meeting");
		String page = shadowOf(Phone.inner(phone.webViews().get(0))).getLastEvaluatedJavascript();
		// After the install broadcast, the page gets an object with the app id, state "0" and
		// result "1".
		assertTrue(page, page.contains("{\"appid\":\"meeting\",\"state\":\"0\",\"result\":\"1\"}"));
	}

	@Test
	public void failedDownloadSaysSoAndInstallsNothing() throws Exception {
		openAppCentre();
		phone.js("ExpandPlugin", "downloadApp", "{\"appid\":\"meeting\",\"title\":\"会议助手\",\"andurl\":\"http://127.0.0.1:"
				+ phone.port() + "/files/missing.apk\"}");
		phone.click("sure");
		phone.answerPermissions(true);
		// A url the server does not have ends in the failure toast, with no installer.
		assertEquals("下载失败", phone.toast());
		assertFalse(installerStarted());
	}

	@Test
	public void downloadByAppidDownloadsAKnownApp() throws Exception {
		phone.start(AppListWebActivity.class, null);
		phone.pageLoad("应用中心");
		// An unknown app id and a missing one both leave no dialog; only the known app asks.
		phone.js("ExpandPlugin", "downloadByAppid", "{\"appid\":\"nope\"}");
		phone.js("ExpandPlugin", "downloadByAppid", "{}");
		assertNull(phone.dialog());

		phone.js("ExpandPlugin", "downloadByAppid", "{\"appid\":\"meeting\"}");
		assertEquals("下载会议助手?", phone.text("notice"));
		phone.click("sure");
		assertTrue(installerStarted());
	}
}
