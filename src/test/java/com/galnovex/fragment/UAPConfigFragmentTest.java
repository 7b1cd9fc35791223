/*
 * Checks the me tab: the header photo or name characters, rows hidden by Global flags, where each
 * row leads, the version check, clearing the web cache after a confirmation, and signing out.
 * Tests change Global flags directly, and tearDown puts the three row flags back to true. Web rows
 * are followed into WebappActivity, and their address is read before going back.
 */
package com.galnovex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.webkit.WebViewDatabase;
import android.widget.ImageView;
import android.widget.TabHost;

import com.draveto.mobile.portal.R;
import com.easemob.chat.EMChatManager;
import com.easemob.easeui.controller.EaseUI;
import com.galnovex.Phone;
import com.galnovex.activity.About;
import com.galnovex.activity.MAConfigActivity;
import com.galnovex.activity.MainActivity;
import com.galnovex.activity.RecommendActivity;
import com.galnovex.activity.SafetyConfigActivity;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.home.UAPLoad;
import com.galnovex.uap.launcher.WebappActivity;
import com.galnovex.uap.ui.ModifyPasswordActivity;
import com.galnovex.uap.util.SP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebViewDatabase;

@RunWith(RobolectricTestRunner.class)
public class UAPConfigFragmentTest {

	private Phone phone;

	@Before
	public void setUp() {
		phone = new Phone();
	}

	@After
	public void tearDown() {
		phone.close();
		// Global fields are static and outlive each test, so the flags changed here are put back
		// to true.
		Global.isPsw = true;
		Global.isShowProblem = true;
		Global.isShowUserBind = true;
	}

	private void signIn(String user, String password) {
		phone.signIn(user, password);
		phone.clickText("我的");
	}

	/**
	 * Taps the row, expects WebappActivity on top, returns its first web view's address, and goes
	 * back so the next row can be tapped.
	 */
	private String opened(String row) {
		phone.click(row);
		phone.top(WebappActivity.class);
		String url = Phone.url(phone.webViews().get(0));
		phone.back();
		return url;
	}

	@Test
	public void headerShowsThePhotoOrTheLastTwoCharactersOfTheName() {
		signIn("alice", "alice123");
		assertEquals("王爱丽", phone.text("name"));
		// alice has a photo, so the header shows a rounded image and no name characters.
		assertFalse(phone.has("photo_name"));
		assertTrue(((ImageView) phone.view("user_img")).getBackground() instanceof RoundedBitmapDrawable);
		// Closing the phone lets the second user start from a fresh sign-in.
		phone.close();

		phone = new Phone();
		signIn("bob", "bob456");
		// bob has no photo, so the header shows 博文 over the default picture.
		assertEquals("博文", phone.text("photo_name"));
		ImageView img = phone.view("user_img");
		assertEquals(R.drawable.photo_default, shadowOf(img.getBackground()).getCreatedFromResId());
		// Changing the stored name, then opening and leaving another screen, refreshes the header;
		// a one-character name is shown whole.
		SP.writeBase("name", "明");
		phone.click("about_layout");
		phone.back();
		assertEquals("明", phone.text("photo_name"));
	}

	@Test
	public void aPhotoArrivingAfterThePageIsGoneIsDropped() {
		phone.signIn("alice", "alice123");
		MainActivity main = phone.top(MainActivity.class);
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("UAPConfigFragment");
		// Idling lets the me tab's fragment be created and start its work before it is removed.
		shadowOf(Looper.getMainLooper()).idle();
		FragmentManager fm = main.getSupportFragmentManager();
		// commitNow removes the fragment at once, before the idle below delivers anything to it;
		// the main screen must still be on top afterwards.
		fm.beginTransaction().remove(fm.findFragmentByTag("UAPConfigFragment")).commitNow();
		phone.idle();
		phone.top(MainActivity.class);
	}

	@Test
	public void rowsAreHiddenBySettings() {
		Global.isPsw = false;
		Global.isShowProblem = false;
		signIn("alice", "alice123");
		assertFalse(phone.has("modifypsw_layout"));
		assertFalse(phone.has("feedback_layout"));
		// Only the password and feedback flags were cleared, so the bind row still shows.
		assertTrue(phone.has("userbind_layout"));
		Global.isShowUserBind = false;
		// Switching tabs rebuilds the rows, so the changed flag applies.
		phone.clickText("首页");
		phone.clickText("我的");
		assertFalse(phone.has("userbind_layout"));
		Global.isShowUserBind = true;
		// An empty bind address hides the row even with its flag on.
		Global.userbind = "";
		phone.clickText("首页");
		phone.clickText("我的");
		assertFalse(phone.has("userbind_layout"));
		assertTrue(phone.has("config_layout"));
	}

	@Test
	public void eachRowDoesWhatItSays() {
		signIn("alice", "alice123");
		// These rows only show 敬请期待 and stay on the main screen.
		for (String row : new String[] { "work_layout", "company_layout", "communicate_layout", "friend_layout",
				"praise_layout", "online_layout" }) {
			phone.click(row);
			assertEquals("敬请期待", phone.toast());
			phone.top(MainActivity.class);
		}
		String user = opened("user_layout");
		assertTrue(user, user.startsWith(Global.url_head + "/maservlet/html/addressnew/index.html?code=alice&token=S-addressNew-alice-"));
		// The user row opens the address book page at its #/myinfo/myinfo view.
		assertTrue(user.endsWith("#/myinfo/myinfo"));
		assertEquals(Global.url_head + "/maservlet/html/problems/index.html?code=alice#/home", opened("feedback_layout"));
		assertTrue(opened("self_layout").startsWith(Global.selfHelp_url + "?code=alice&token=S-XYD-alice-"));
		assertTrue(opened("userbind_layout").startsWith(Global.userbind + "?code=alice&token=S-userbind-alice-"));
		// These rows open native screens; each is checked as the top activity, then left.
		Object[][] screens = { { "modifypsw_layout", ModifyPasswordActivity.class }, { "config_layout", MAConfigActivity.class },
				{ "safety_layout", SafetyConfigActivity.class }, { "recommend_layout", RecommendActivity.class },
				{ "about_layout", About.class } };
		for (Object[] s : screens) {
			phone.click((String) s[0]);
			assertEquals(s[1], phone.top().getClass());
			phone.back();
		}
		phone.top(MainActivity.class);
	}

	@Test
	public void versionRowSaysLatestOrMarksTheNewVersion() {
		signIn("alice", "alice123");
		phone.click("version_layout");
		// With the current version on the server, a toast says so and no mark shows.
		assertEquals("当前已是最新版本", phone.toast());
		assertFalse(phone.has("version_flag"));
		// A newer server version shows the mark without opening a dialog.
		phone.server.setVersion(Global.appid, "9.0.0");
		phone.click("version_layout");
		assertTrue(phone.has("version_flag"));
		assertNull(phone.dialog());
		phone.serverStop();
		// With the server stopped, the check ends in an error toast.
		phone.click("version_layout");
		assertEquals("检测版本异常", phone.toast());
	}

	@Test
	public void clearingTheWebCacheAsksFirst() {
		signIn("alice", "alice123");
		// The shadow records whether clearFormData ran, which shows whether the cache was cleared.
		ShadowWebViewDatabase db = Shadow.extract(WebViewDatabase.getInstance(phone.app()));
		phone.click("clearweb_layout");
		assertEquals("是否清除web缓存", phone.text("notice"));
		// Cancelling closes the prompt without clearing anything.
		phone.click("cancel");
		assertNull(phone.dialog());
		assertFalse(db.wasClearFormDataCalled());
		phone.click("clearweb_layout");
		phone.click("sure");
		assertNull(phone.dialog());
		assertTrue(db.wasClearFormDataCalled());
	}

	@Test
	public void quitSignsOutOfServerAndImAndShowsTheLoginScreen() {
		signIn("alice", "alice123");
		// The user is signed in to IM before quitting.
		assertNotNull(EMChatManager.getInstance().getCurrentUser());
		phone.click("quit");
		phone.top(UAPLoad.class);
		// Quitting calls the server's logout and clears both the IM user and the profile provider.
		assertTrue(phone.server.requests().contains("/maservlet/login/logout"));
		assertNull(EMChatManager.getInstance().getCurrentUser());
		assertNull(EaseUI.getInstance().getUserProfileProvider());
	}
}
