package com.galnovex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.draveto.mobile.portal.R;
import com.galnovex.Phone;
import com.galnovex.activity.MainActivity;
import com.galnovex.im.event.FlushWebview;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.launcher.WebappActivity;
import com.galnovex.uap.ui.AppWebActivity;
import com.galnovex.uap.ui.SetActivity;
import com.galnovex.uap.util.SP;
import com.galnovex.uap.util.Util;
import com.galnovex.uap.web.BaseWebview;
import com.zxing.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PortalFragmentTest {

	private Phone phone;

	@Before
	public void setUp() {
		phone = new Phone();
		phone.useServer();
	}

	@After
	public void tearDown() {
		phone.close();
	}

	/**
	 * Signs in and waits for the main screen, whose home tab the tests then read.
	 */
	private void signIn() {
		phone.signIn("alice", "alice123");
		phone.top(MainActivity.class);
	}

	/** Each tile's name, with its badge text when the badge shows. */
	private List<String> grid() {
		List<String> tiles = new ArrayList<>();
		ViewGroup grid = phone.view("gridview");
		for (int i = 0; i < grid.getChildCount(); i++) {
			View tile = grid.getChildAt(i);
			TextView badge = (TextView) tile.findViewById(R.id.unread_count_tv);
			// For example, 会议助手:1+dl is a tile whose badge shows 1 and whose download mark shows.
			tiles.add(((TextView) tile.findViewById(R.id.name)).getText()
					+ (badge.getVisibility() == View.VISIBLE ? ":" + badge.getText() : "")
					+ (tile.findViewById(R.id.download).getVisibility() == View.VISIBLE ? "+dl" : ""));
		}
		return tiles;
	}

	/**
	 * Looks the id up in the web view's parent, since each component's progress bar and retry
	 * layer sit beside its web view.
	 */
	private static boolean shows(BaseWebview web, int id) {
		return ((View) web.getParent()).findViewById(id).getVisibility() == View.VISIBLE;
	}

	private int count(StubServer server, String path) {
		return Collections.frequency(server.requests(), path);
	}

	/**
	 * Taps the last tile (全部), then has the app list page call ExpandPlugin.flushLaunch with the
	 * chosen appids as JSON, and waits until the main screen is back on top.
	 */
	private void flushLaunch(String appids) throws Exception {
		phone.item("gridview", phone.<ViewGroup>view("gridview").getChildCount() - 1);
		phone.top(AppWebActivity.class);
		phone.js("ExpandPlugin", "flushLaunch", new JSONObject().put("appids", appids).toString());
		phone.top(MainActivity.class);
	}

	@Test
	public void homeShowsTheAppGridWithBadgesAndTheSignedInWebComponents() {
		signIn();
		assertEquals("[通知公告, 移动审批:3, 会议助手:1+dl, 项目地图, 全部]", grid().toString());
		List<BaseWebview> webs = phone.webViews();
		assertEquals(2, webs.size());
		BaseWebview banner = webs.get(0);
		assertTrue(Phone.url(banner), Phone.url(banner).matches(".*/html/banner/index.html\\?code=alice&token=S-notice-alice-\\d+"));
		assertTrue(Phone.url(webs.get(1)).contains("/html/todo/index.html?code=alice&token=S-approve-alice-"));
		assertTrue(shows(banner, R.id.progressBar_id));

		// The failed load shows on the banner: its retry layer replaces the progress bar.
		phone.pageFail();
		assertTrue(shows(banner, R.id.flush_layout_id));
		assertFalse(shows(banner, R.id.progressBar_id));
		String before = Phone.url(banner);
		((View) banner.getParent()).findViewById(R.id.flush).performClick();
		phone.idle();
		assertFalse(shows(banner, R.id.flush_layout_id));
		assertTrue(shows(banner, R.id.progressBar_id));
		// The retry signs in again, so the banner gets a new token and a different address.
		assertFalse(before.equals(Phone.url(banner)));
		phone.pageLoad("通知横幅");
		assertFalse(shows(banner, R.id.progressBar_id));
		assertFalse(shows(banner, R.id.flush_layout_id));

		String todo = Phone.url(webs.get(1));
		EventBus.getDefault().post(new FlushWebview("todo"));
		phone.idle();
		assertFalse(todo.equals(Phone.url(webs.get(1))));
		assertTrue(Phone.url(webs.get(1)).contains("token=S-approve-alice-"));
	}

	@Test
	public void theRetryAreaShowsWhenComponentsCannotBeHadAndReloads() throws Exception {
		signIn();
		// With the server down, leaving and returning to the home tab cannot fetch the components,
		// so the retry layer takes the place of the content.
		phone.serverStop();
		phone.clickText("任务");
		phone.clickText("首页");
		assertTrue(phone.has("flush_layout"));
		assertFalse(phone.has("content_layout"));

		StubServer server = phone.serverStart();
		try {
			// Component 1 holds the app grid; without its control_name, a retry still ends on the
			// retry layer.
			JSONObject launch = server.user("alice").getJSONArray("components").getJSONObject(1);
			launch.remove("control_name");
			phone.click("flush_layout");
			assertTrue(phone.has("flush_layout"));
			launch.put("control_name", "我的应用");
			// With this user id the retry fails as well; the two useControls requests show that
			// both retries reached the server.
			SP.writeBase("userid", "U0000");
			phone.click("flush_layout");
			assertTrue(phone.has("flush_layout"));
			assertEquals(2, count(server, "/maservlet/user/useControls"));

			// With U1001 as the user id, the retry succeeds and the grid returns as it was.
			SP.writeBase("userid", "U1001");
			phone.click("flush_layout");
			assertFalse(phone.has("flush_layout"));
			assertEquals("[通知公告, 移动审批:3, 会议助手:1+dl, 项目地图, 全部]", grid().toString());
		} finally {
			// The server started in this test is stopped even when an assertion fails.
			server.stop();
		}
	}

	@Test
	public void withoutTheAppGridTaskCountsStillReloadTheirWebComponents() throws Exception {
		phone.server.user("alice").getJSONArray("components").remove(1);
		signIn();
		assertFalse(phone.has("gridview"));
		String todo = Phone.url(phone.webViews().get(1));
		Util.getTaskCountByAppid();
		phone.idle();
		assertFalse(todo.equals(Phone.url(phone.webViews().get(1))));
	}

	@Test
	public void theAllTileOpensTheAppListAndTheChosenAppsLeadTheGrid() throws Exception {
		signIn();
		flushLaunch("[{\"appid\":\"projmap\"},{\"appid\":\"notice\"}]");
		// The chosen apps lead the grid in the order given, the rest keep their order, and 全部
		// stays last.
		assertEquals("[项目地图, 通知公告, 移动审批:3, 会议助手:1+dl, 全部]", grid().toString());
	}

	@Test
	public void showNumLimitsTheGridAndAnUnknownAppidIsLeftOut() throws Exception {
		signIn();
		Global.SHOW_NUM = 2;
		// 会议助手 and its count leave the grid: its tile now shows 全部, without that count
		flushLaunch("[{\"appid\":\"projmap\"},{\"appid\":\"nosuch\"},{\"appid\":\"approve\"}]");
		assertEquals("[项目地图, 移动审批:3, 全部]", grid().toString());
		// With SHOW_NUM at 0, the full grid comes back, with notice first as chosen.
		Global.SHOW_NUM = 0;
		flushLaunch("[{\"appid\":\"notice\"}]");
		assertEquals("[通知公告, 移动审批:3, 会议助手:1+dl, 项目地图, 全部]", grid().toString());
	}

	@Test
	public void aRefusedSsoShowsTheRetryAreaAndFailingAnswersAreRetriedFiveTimes() throws Exception {
		// Component 0 is the banner; with an appid the server does not know, its SSO is refused
		// with 应用不存在 and the retry layer shows.
		phone.server.user("alice").getJSONArray("components").getJSONObject(0).getJSONObject("attr").put("appid", "nosuch");
		signIn();
		BaseWebview banner = phone.webViews().get(0);
		assertTrue(shows(banner, R.id.flush_layout_id));
		assertEquals("应用不存在", phone.toast());

		// an SSO answer without a flag (here another endpoint's JSON) is retried five times
		Global.sso_url = Global.url_head + "/maservlet/app/getVersionForAppid";
		int before = count(phone.server, "/maservlet/app/getVersionForAppid");
		((View) banner.getParent()).findViewById(R.id.flush).performClick();
		phone.idle();
		// One first attempt plus five retries gives six requests.
		assertEquals(before + 6, count(phone.server, "/maservlet/app/getVersionForAppid"));
		assertTrue(shows(banner, R.id.flush_layout_id));
	}

	@Test
	public void theScanButtonScansAndThePersonButtonOpensSettings() {
		signIn();
		// The first scan asks for permission; once it is granted, the capture screen opens, and
		// back returns to the main screen.
		phone.click("scan");
		phone.answerPermissions(true);
		phone.top(CaptureActivity.class);
		phone.back();
		phone.top(MainActivity.class);
		phone.click("scan");
		String url = Global.url_head + "/maservlet/html/notice/index.html";
		// The second tap offers a text field tagged scan_text; confirming an address there opens
		// it in WebappActivity.
		phone.top().getWindow().getDecorView().<EditText>findViewWithTag("scan_text").setText(url);
		phone.clickText("确定");
		assertEquals(url, Phone.url((BaseWebview) phone.top(WebappActivity.class).findViewById(R.id.webview)));
		phone.back();

		// a configuration without the me tab shows the person button on the home tab
		Global.positions.remove("UAPConfigFragment");
		// Switching away and back rebuilds the home tab, so the changed positions take effect.
		phone.clickText("任务");
		phone.clickText("首页");
		phone.click("person");
		phone.top(SetActivity.class);
	}
}
