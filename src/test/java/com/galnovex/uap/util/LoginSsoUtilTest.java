/*
 * Robolectric tests of how home-grid tiles open apps for alice, who is signed in by setUp. A web
 * app opens WebappActivity with a single-sign-on URL, and an id the server does not know yields a
 * refusal toast. A phone app that is not installed is offered for download, installed by hand
 * through Robolectric's package manager, then started with a token.
 */
package com.galnovex.uap.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.draveto.mobile.portal.R;
import com.galnovex.Phone;
import com.galnovex.activity.MainActivity;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.javabean.App;
import com.galnovex.uap.launcher.WebappActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LoginSsoUtilTest {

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

	@Test
	public void aWebAppOpensOnItsWeburlWithTheSsoParametersAndARefusalIsShown() {
		phone.item("gridview", 1);
		Intent intent = phone.top(WebappActivity.class).getIntent();
		// The URL must point at the local test server's page for the app and carry the user's
		// code, a token ending in digits, and from=portal. On failure the assert message shows the
		// actual URL.
		assertTrue(intent.getStringExtra("url"), intent.getStringExtra("url").matches(
				"http://127\\.0\\.0\\.1:\\d+/maservlet/html/approve/index\\.html\\?code=alice&token=S-approve-alice-\\d+&from=portal"));
		assertEquals("移动审批", intent.getStringExtra("title"));
		assertEquals("1", intent.getStringExtra("nav"));
		phone.back();

		App unknown = new App();
		unknown.setApplicationId("nosuch");
		unknown.setScop_type("1");
		// An app id the server has no entry for, opened straight from the main activity, ends in
		// the 应用不存在 toast with the main activity still on top.
		LoginSsoUtil.openApp(phone.top(MainActivity.class), unknown, "x");
		phone.idle();
		assertEquals("应用不存在", phone.toast());
		phone.top(MainActivity.class);
	}

	@Test
	public void aMissingPhoneAppIsDownloadedAndInstalledThenStartedWithTheToken() {
		phone.item("gridview", 2);
		assertEquals("您尚未安装会议助手,是否下载?", phone.text("notice"));
		phone.click("sure");
		phone.answerPermissions(true);
		Intent install = phone.lastOutside();
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The download lands under Global.download_path, named after the app with an .apk suffix.
		assertTrue(new File(Global.download_path + "会议助手.apk").length() > 0);

		PackageInfo info = new PackageInfo();
		info.packageName = "com.draveto.meeting";
		info.versionName = "2.1.0";
		shadowOf(phone.app().getPackageManager()).installPackage(info);
		// A MAIN/LAUNCHER activity gives the new package something to start. The PACKAGE_ADDED
		// broadcast then tells the app the package is installed, which hides the tile's download
		// mark.
		ComponentName main = new ComponentName("com.draveto.meeting", "com.draveto.meeting.Main");
		shadowOf(phone.app().getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(phone.app().getPackageManager()).addIntentFilterForActivity(main, filter);
		phone.app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.draveto.meeting")));
		phone.idle();
		View tile = phone.<ViewGroup>view("gridview").getChildAt(2);
		assertEquals(View.GONE, tile.findViewById(R.id.download).getVisibility());

		phone.item("gridview", 2);
		Intent started = phone.lastOutside();
		assertEquals("com.draveto.meeting", started.getComponent().getPackageName());
		assertTrue(started.getStringExtra("token").startsWith("S-meeting-alice-"));
	}
}
