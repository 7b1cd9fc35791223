/*
 * Checks WebappActivity's page chrome: the progress bar while loading, the retry layout after a
 * failed load, how the title bar is hidden or titled, the picture layout, and the back and close
 * buttons. Each test gets a fresh Phone and may open several activities on it. The helpers read
 * views from whichever activity is on top.
 */
package com.galnovex.uap.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.galnovex.Phone;
import com.galnovex.uap.web.BaseWebview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebappActivityTest {

	private Phone phone;

	@Before
	public void setUp() {
		phone = new Phone();
	}

	@After
	public void tearDown() {
		phone.close();
	}

	private String page(String name) {
		// Builds a page url on the local server; the name "notice" gives
		// .../maservlet/html/notice/index.html.
		return "http://127.0.0.1:" + phone.port() + "/maservlet/html/" + name + "/index.html";
	}

	/**
	 * Extras come as key, value pairs, so an odd count throws on the last key.
	 */
	private WebappActivity open(String url, String... extras) {
		Intent intent = new Intent(phone.app(), WebappActivity.class).putExtra("url", url);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		phone.start(WebappActivity.class, intent);
		phone.idle();
		return phone.top(WebappActivity.class);
	}

	private BaseWebview web() {
		return phone.view("webview");
	}

	@Test
	public void pageShowsItsTitleAndAFailedLoadOffersRetry() {
		open(page("notice"));
		assertEquals(page("notice"), Phone.url(web()));
		assertTrue(phone.has("progress_bar"));

		phone.pageFail();
		assertTrue(phone.has("flush_layout"));
		assertFalse(phone.has("progress_bar"));

		phone.click("flush");
		// Retrying shows the progress bar again and reloads the same url, as the check after the
		// load below confirms.
		assertTrue(phone.has("progress_bar"));
		assertFalse(phone.has("flush_layout"));
		phone.pageLoad("通知公告");
		assertEquals("通知公告", phone.text("title"));
		assertFalse(phone.has("progress_bar"));
		assertFalse(phone.has("flush_layout"));
		assertEquals(page("notice"), Phone.url(web()));
	}

	@Test
	public void navOrMarkerHidesTheBarAGivenTitleStaysAndPicWraps() {
		open(page("todo"), "nav", "1");
		assertFalse(phone.has("title_layout"));

		open(page("todo") + "?noneedtitle=true");
		assertFalse(phone.has("title_layout"));
		// The noneedtitle marker is stripped from the url, leaving the trailing "?".
		assertEquals(page("todo") + "?", Phone.url(web()));

		open(page("todo"), "title", "待办事项");
		phone.pageLoad("页面标题");
		// A title passed in the intent wins over the page's own title.
		assertEquals("待办事项", phone.text("title"));

		Intent pic = new Intent(phone.app(), WebappActivity.class).putExtra("url", page("todo")).putExtra("pic", true);
		phone.start(WebappActivity.class, pic);
		phone.idle();
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, web().getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, web().getLayoutParams().height);
	}

	@Test
	public void backGoesBackInThePageThenCloses() {
		WebappActivity a = open(page("notice"));
		ShadowWebView inner = shadowOf(Phone.inner(web()));
		// While the page can go back, back navigates inside it instead of finishing. Once it
		// can't, back finishes the activity.
		inner.setCanGoBack(true);
		phone.click("back");
		assertEquals(1, inner.getGoBackInvocations());
		assertFalse(a.isFinishing());

		inner.setCanGoBack(false);
		phone.click("back");
		assertTrue(a.isFinishing());

		WebappActivity b = open(page("notice"));
		phone.click("close");
		assertTrue(b.isFinishing());
	}
}
