/*
 * Exercises the login screen against the Phone's local server. It covers setting the server
 * address, signing in, refused and failed sign-ins, automatic sign-in, the version check with its
 * update download, the forced password change and the find-password page. setUp gives each test a
 * new Phone, and tearDown closes whichever phone the field holds at the end.
 */
package com.galnovex.uap.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.galnovex.Phone;
import com.galnovex.activity.MainActivity;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.ui.ModifyPasswordActivity;
import com.galnovex.uap.util.SP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class UAPLoadTest {

	private Phone phone;

	@Before
	public void setUp() {
		phone = new Phone();
	}

	@After
	public void tearDown() {
		phone.close();
	}

	@Test
	public void serverIsSetOnTheLoginScreenAndAKnownUserSignsIn() {
		phone.launch();
		phone.idle();
		phone.click("set_layout");
		phone.type("txtip", "127.0.0.1");
		phone.type("txtport", String.valueOf(phone.port()));
		phone.click("save");
		// Saving the address and port sets Global.url_head to the http url built from them.
		assertEquals("http://127.0.0.1:" + phone.port(), Global.url_head);
		phone.top(UAPLoad.class);

		// Logging the chat client out first means the current user checked below comes from this
		// sign-in.
		EMChatManager.getInstance().logout();
		phone.login("alice", "alice123");
		phone.top(MainActivity.class);
		assertEquals("alice", Global.sso_code);
		assertEquals(Global.imCodePrefix + "alice", EMChatManager.getInstance().getCurrentUser());
		// the password is kept only when the user asks to sign in automatically
		assertEquals("", SP.readString("emmpwd"));
	}

	@Test
	public void wrongPasswordShowsTheServersMessageAndStays() {
		phone.signIn("alice", "nope");
		phone.top(UAPLoad.class);
		assertEquals("用户名或密码错误", phone.toast());
	}

	@Test
	public void emptyFieldsAreRefused() {
		phone.signIn("alice", "");
		assertEquals("抱歉，用户名或密码不能为空", phone.toast());
		// The empty field is refused before any request, so the server never sees the login path.
		assertFalse(phone.server.requests().contains("/maservlet/login/loginEncode"));
	}

	@Test
	public void unreachableServerSaysNetworkError() {
		phone.serverStop();
		phone.signIn("alice", "alice123");
		phone.top(UAPLoad.class);
		assertEquals("网络异常,请稍后再试", phone.toast());
	}

	@Test
	public void autoLoginSignsInAfterTheVersionCheck() {
		phone.useServer();
		phone.launch();
		phone.idle();
		phone.click("auto_layout");
		phone.login("alice", "alice123");
		phone.top(MainActivity.class);
		// A second Phone launched after this one closes must go straight to MainActivity, because
		// auto sign-in was chosen above. tearDown then closes the second phone.
		phone.close();

		phone = new Phone();
		phone.useServer();
		phone.launch();
		phone.idle();
		phone.top(MainActivity.class);
	}

	@Test
	public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
		// The server reports a higher version for this app id, so the launch offers the update.
		phone.server.setVersion(Global.appid, "9.0.0");
		phone.useServer();
		phone.launch();
		phone.idle();
		assertTrue(phone.text("version_tv").startsWith("9.0.0"));
		phone.click("sure");
		phone.answerPermissions(true);
		// The progress dialog is gone once the download has finished, and the installer intent
		// carries the package-archive MIME type.
		assertFalse(phone.has("pb_tv"));
		Intent install = phone.lastOutside();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(new File(Global.download_path + "portal.apk").length() > 0);
	}

	@Test
	public void mustChangePasswordOpensModifyPassword() {
		phone.signIn("carol", "carol789");
		assertEquals("只有修改密码才能登陆!是否修改?", phone.text("notice"));
		phone.click("sure");
		phone.top(ModifyPasswordActivity.class);
	}

	@Test
	public void findPasswordOpensThePageForThePhoneNumber() {
		phone.useServer();
		phone.launch();
		phone.idle();
		phone.click("find_psw_layout");
		phone.click("next");
		assertEquals("请输入手机号", phone.toast());
		phone.type("mobileno", "13800000000");
		phone.click("next");
		// The typed number reaches the page as the mobileno query parameter.
		assertTrue(Phone.url(phone.webViews().get(0)).endsWith("mobileno=13800000000"));
	}
}
