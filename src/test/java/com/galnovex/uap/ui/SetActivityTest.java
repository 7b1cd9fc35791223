/*
 * Robolectric tests of the settings screen for bob, whom setUp signs in through Phone before each
 * test opens SetActivity with open. They cover the header and which rows appear, the version row
 * against the test server's published version, and the quit button. tearDown puts the static
 * Global.isPsw back to true, because headerAndRows sets it to false and it would otherwise carry
 * into later tests.
 */
package com.galnovex.uap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.draveto.mobile.portal.R;
import com.easemob.chat.EMChatManager;
import com.galnovex.Phone;
import com.galnovex.activity.MainActivity;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.home.UAPLoad;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

	private Phone phone;

	@Before
	public void setUp() {
		phone = new Phone();
		phone.signIn("bob", "bob456");
		phone.top(MainActivity.class);
	}

	@After
	public void tearDown() {
		phone.close();
		Global.isPsw = true;
	}

	private void open() {
		phone.start(SetActivity.class, null);
		phone.idle();
	}

	@Test
	public void headerAndRows() {
		open();
		assertEquals("赵博文", phone.text("name"));
		// For the name 赵博文, the default avatar's text is 博文.
		assertEquals("博文", phone.text("photo_name"));
		ImageView img = phone.view("user_img");
		assertEquals(R.drawable.photo_default, shadowOf(img.getDrawable()).getCreatedFromResId());
		phone.click("user_layout");
		assertEquals(Global.url_head + "/maservlet/html/lfw_psninfo/index.html?code=bob#/employment/attachment/attachment",
				Phone.url(phone.webViews().get(0)));
		phone.back();
		phone.click("leftButton");
		phone.top(MainActivity.class);

		// These static flags are set before the second open so that the new screen sees them. With
		// isPsw false and an empty userbind, the password and binding rows are left out.
		Global.isPsw = false;
		Global.userbind = "";
		open();
		assertFalse(phone.has("modifypsw_layout"));
		assertFalse(phone.has("userbind_layout"));
		assertTrue(phone.has("safety_layout"));
	}

	@Test
	public void versionRowSaysLatestOrOffersTheNewVersion() {
		open();
		phone.click("version_layout");
		assertEquals("当前已是最新版本", phone.toast());
		assertNull(phone.dialog());
		assertFalse(phone.has("version_flag"));
		// Publishing 9.0.0 for the app's id makes the same row show the update flag and a dialog
		// naming that version.
		phone.server.setVersion(Global.appid, "9.0.0");
		phone.click("version_layout");
		assertTrue(phone.has("version_flag"));
		assertEquals("9.0.0版本", phone.text("version_tv"));
		phone.click("sure");
		assertFalse(phone.has("pb_tv"));
		Intent install = phone.lastOutside();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void quitSignsOutAndShowsTheLoginScreen() {
		open();
		phone.click("quit");
		phone.top(UAPLoad.class);
		assertTrue(phone.server.requests().contains("/maservlet/login/logout"));
		assertNull(EMChatManager.getInstance().getCurrentUser());
	}
}
