/*
 * Robolectric tests of the change-password screen against Phone's test server. setUp launches the
 * app, signs in as alice and opens the 我的 tab and its change-password row. Each test fills the
 * three fields and presses commit through submit. The tests check that empty or unmatched input is
 * refused locally, that the eye icon toggles one field's visibility, and that the server's answer
 * decides between staying on the screen and signing out.
 */
package com.galnovex.uap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ImageView;

import com.draveto.mobile.portal.R;
import com.easemob.chat.EMChatManager;
import com.galnovex.Phone;
import com.galnovex.uap.home.UAPLoad;
import com.galnovex.uap.util.SP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

	private Phone phone;

	@Before
	public void setUp() {
		phone = new Phone();
		phone.useServer();
		phone.launch();
		phone.idle();
		phone.click("auto_layout");
		phone.login("alice", "alice123");
		phone.clickText("我的");
		phone.click("modifypsw_layout");
		phone.top(ModifyPasswordActivity.class);
	}

	@After
	public void tearDown() {
		phone.close();
	}

	private void submit(String old, String fresh, String sure) {
		phone.type("old_psw", old);
		phone.type("new_psw", fresh);
		phone.type("sure_psw", sure);
		phone.click("commit");
	}

	@Test
	public void fieldsAreCheckedBeforeTheServerIsAsked() {
		submit("", "n3w", "n3w");
		assertEquals("旧密码不能为空", phone.toast());
		submit("alice123", "", "");
		assertEquals("新密码不能为空", phone.toast());
		submit("alice123", "n3w", "");
		assertEquals("两次密码不一致", phone.toast());
		// None of the three refusals may send the updatePSW request to the server.
		assertFalse(phone.server.requests().contains("/maservlet/user/updatePSW"));
	}

	@Test
	public void theEyeShowsAndHidesThePassword() {
		EditText old = phone.view("old_psw");
		ImageView eye = phone.view("notice_old");
		// 129 is InputType TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (1 + 128), a hidden
		// password; 144 is TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, shown as plain text.
		assertEquals(129, old.getInputType());
		phone.click("notice_old");
		assertEquals(144, old.getInputType());
		assertEquals(R.drawable.hide_pwd, shadowOf(eye.getDrawable()).getCreatedFromResId());
		phone.click("notice_old");
		assertEquals(129, old.getInputType());
		assertEquals(R.drawable.show_pwd, shadowOf(eye.getDrawable()).getCreatedFromResId());
		// Only the old-password field toggles; the new one stays hidden.
		assertEquals(129, ((EditText) phone.view("new_psw")).getInputType());
	}

	@Test
	public void aWrongOldPasswordShowsTheServersMessage() {
		submit("nope", "n3w", "n3w");
		assertEquals("原密码错误", phone.toast());
		phone.top(ModifyPasswordActivity.class);
		assertEquals("alice123", phone.server.password("alice"));
	}

	@Test
	public void aGoodOneChangesThePasswordAndSignsOut() {
		submit("alice123", "n3w", "n3w");
		assertEquals("密码修改成功", phone.toast());
		// Success ends on the login screen, with the logout request sent, the IM user signed out
		// and the emmauto setting cleared.
		phone.top(UAPLoad.class);
		assertEquals("n3w", phone.server.password("alice"));
		assertTrue(phone.server.requests().contains("/maservlet/login/logout"));
		assertNull(EMChatManager.getInstance().getCurrentUser());
		assertFalse(SP.readBoolean("emmauto"));
	}
}
