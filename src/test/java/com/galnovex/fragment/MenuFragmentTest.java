/*
 * Signs in and checks the web tabs of the main screen. Each tab loads its address with the user's
 * code and an SSO token. A failed page swaps the progress bar for a retry layer, whose button
 * signs in again. Task-count events reload only the task tab, and only when the event's flag is
 * false. SSO answers that cannot be read are retried before the retry layer shows. Request counts
 * on the stub server show how many SSO calls were made.
 */
package com.galnovex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.galnovex.Phone;
import com.galnovex.im.event.MessageNumEvent;
import com.galnovex.uap.global.Global;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

	private Phone phone;

	@Before
	public void setUp() {
		phone = new Phone();
		phone.signIn("alice", "alice123");
	}

	@After
	public void tearDown() {
		phone.close();
	}

	/**
	 * The address of the first web view the harness finds, which these tests read as the current
	 * tab's page.
	 */
	private String url() {
		return Phone.url(phone.webViews().get(0));
	}

	/**
	 * How often the stub server was asked for path; differences before and after an action count
	 * the calls it made.
	 */
	private int count(String path) {
		return Collections.frequency(phone.server.requests(), path);
	}

	@Test
	public void eachTabShowsItsPageAndTheRetryLayerWhenItFails() {
		// Each pair is a tab title and the prefix its address must start with; the token goes on
		// past the prefix, so only the start is compared.
		String[][] tabs = {
				{ "任务", Global.taskcenter + "?code=alice&token=S-taskcenter-alice-" },
				{ "邮件", Global.cscecmail + "?code=alice&token=S-CSCECOA-alice-" },
				{ "OA", Global.cscecoa + "?code=alice&token=S-CSCECOA-alice-" },
				{ "官网", "http://m.portal.example/" },
				{ "通讯录", Global.url_head + "/maservlet/html/addressnew/index.html?code=alice&token=S-addressNew-alice-" } };
		for (String[] tab : tabs) {
			phone.clickText(tab[0]);
			assertTrue(tab[0] + ": " + url(), url().startsWith(tab[1]));
		}
		String first = url();
		// The address book tab, the last one opened above, adds more query fields and the #/home
		// fragment after its token.
		assertTrue(first.endsWith("&code=alice&dudu=1&ym=false&needRtn=1#/home"));
		assertTrue(phone.has("progress_bar"));
		// A failed load hides the progress bar and shows the retry layer.
		phone.pageFail();
		assertTrue(phone.has("flush_layout"));
		assertFalse(phone.has("progress_bar"));
		phone.click("flush");
		assertFalse(phone.has("flush_layout"));
		phone.pageLoad("page");
		assertFalse(phone.has("flush_layout"));
		assertFalse(phone.has("progress_bar"));
		assertNotEquals("signed in again", first, url());
	}

	@Test
	public void aTaskCountThatIsNoMenuChangeReloadsOnlyTheTaskTab() throws Exception {
		phone.clickText("任务");
		// SSO validations so far, the baseline for the counts below.
		int sso = count("/maservlet/ssoLogin/validate");
		// Neither a taskcenter count with the flag set to true nor a meeting count may make the
		// task tab sign in again.
		EventBus.getDefault().post(new MessageNumEvent(new JSONObject("{\"taskcenter\":5}"), true));
		EventBus.getDefault().post(new MessageNumEvent(new JSONObject("{\"meeting\":5}"), false));
		phone.idle();
		assertEquals(sso, count("/maservlet/ssoLogin/validate"));
		String before = url();
		EventBus.getDefault().post(new MessageNumEvent(new JSONObject("{\"taskcenter\":5}"), false));
		phone.idle();
		// Exactly one more validation means the task tab signed in again and loaded a new address.
		assertEquals(sso + 1, count("/maservlet/ssoLogin/validate"));
		assertTrue(url().startsWith(Global.taskcenter));
		assertNotEquals(before, url());

		phone.clickText("邮件");
		String mail = url();
		// On the mail tab, the same event leaves the shown page untouched.
		EventBus.getDefault().post(new MessageNumEvent(new JSONObject("{\"taskcenter\":6}"), false));
		phone.idle();
		assertEquals(mail, url());
	}

	@Test
	public void ssoIsTriedFiveTimesMoreThenTheRetryLayerShows() {
		// an answer without flag and data cannot be read
		Global.sso_url = Global.url_head + "/maservlet/app/getVersionForAppid";
		int before = count("/maservlet/app/getVersionForAppid");
		phone.clickText("邮件");
		// One first attempt plus five retries gives six requests.
		assertEquals(before + 6, count("/maservlet/app/getVersionForAppid"));
		assertTrue(phone.has("flush_layout"));
		assertFalse(phone.has("progress_bar"));
	}

	@Test
	public void ssoRefusedShowsTheServersMessageAndTheRetryLayer() {
		// An unknown SSO user id makes the server refuse, and its message is shown as a toast.
		Global.sso_userid = "nobody";
		phone.clickText("OA");
		assertEquals("用户验证失败", phone.toast());
		assertTrue(phone.has("flush_layout"));
	}
}
