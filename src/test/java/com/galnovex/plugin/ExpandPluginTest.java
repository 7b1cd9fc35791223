/*
 * Runs the extension jobs a page calls through ExpandPlugin and checks their effects on stored
 * preferences, the activity stack and the home screen. The jobs cover refreshing the profile
 * photo, saving picked names, reloading the home component behind a page, opening apps at most
 * once a second and replacing the home grid. They also cover reporting install and update state by
 * version, and passing a result from a second page back to the first. There is no @Before: each
 * test calls signIn with its own user, which creates the harness and waits for MainActivity. Pages
 * are then opened with openPage, and lastAnswer reads the script last evaluated in a web view,
 * which is how a result reaching the first page is seen.
 */
package com.galnovex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.GridView;
import android.widget.TextView;

import com.galnovex.Phone;
import com.galnovex.activity.MainActivity;
import com.galnovex.uap.launcher.WebappActivity;
import com.galnovex.uap.ui.AppWebActivity;
import com.galnovex.uap.ui.SetActivity;
import com.galnovex.uap.util.SP;
import com.galnovex.uap.web.BaseWebview;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpandPluginTest {

	private Phone phone;

	/**
	 * Every test must call this first, since it is what creates the harness that tearDown closes;
	 * it then requires MainActivity to be on top.
	 */
	private void signIn(String user, String password) {
		phone = new Phone();
		phone.signIn(user, password);
		phone.top(MainActivity.class);
	}

	@After
	public void tearDown() {
		phone.close();
	}

	private String page(String name) {
		// Server page address for a named HTML folder, using the harness's port.
		return "http://127.0.0.1:" + phone.port() + "/maservlet/html/" + name + "/index.html";
	}

	/** A server page in WebappActivity, as the app opens one. */
	private void openPage(String name) {
		// Starts the page the way the app does and waits through pageLoad before returning.
		phone.start(WebappActivity.class, new Intent(phone.app(), WebappActivity.class).putExtra("url", page(name)));
		phone.pageLoad(name);
	}

	private String lastAnswer(BaseWebview web) {
		// Unwraps the BaseWebview to its inner platform WebView, because the shadow that records
		// evaluated JavaScript belongs to that inner view.
		return shadowOf(Phone.inner(web)).getLastEvaluatedJavascript();
	}

	@Test
	public void flushImageShowsTheNewPhotoOnTheSettingsHeader() throws Exception {
		signIn("bob", "bob456");
		// Before any photo is set, the settings header shows the user's name label; after
		// flushImage and going back, the new URL is stored and that label is gone.
		phone.start(SetActivity.class, null);
		assertEquals("博文", phone.text("photo_name"));
		openPage("lfw_psninfo");
		String url = "http://127.0.0.1:" + phone.port() + "/maservlet/img/bob.png";
		phone.js("ExpandPlugin", "flushImage", "{\"headUrl\":\"" + url + "\"}");
		phone.back();
		phone.top(SetActivity.class);
		assertEquals(url, SP.readString("photourl"));
		assertFalse(phone.has("photo_name"));
	}

	@Test
	public void addNumberSavesTheNamesAndClosesThePage() throws Exception {
		signIn("alice", "alice123");
		openPage("checkperson");
		// The keys are the lowercased codes, so the code Bob is saved under bobIMUSERNAMEKEY. An
		// empty name falls back to the code itself. The page then closes back to MainActivity.
		phone.js("ExpandPlugin", "addNumber", "{\"addarr\":[{\"code\":\"Bob\",\"name\":\"赵博文\"},{\"code\":\"zhou\",\"name\":\"\"}]}");
		phone.top(MainActivity.class);
		assertEquals("赵博文", SP.readString("bobIMUSERNAMEKEY"));
		assertEquals("zhou", SP.readString("zhouIMUSERNAMEKEY"));
	}

	@Test
	public void closeFlushwindowReloadsTheHomeComponentThatOpenedThePage() throws Exception {
		signIn("alice", "alice123");
		BaseWebview todo = phone.webViews().get(phone.webViews().size() - 1);
		String before = Phone.url(todo);
		phone.js("CommonPlugin", "openWebview", "{\"url\":\"" + page("approve") + "\",\"appid\":\"approve\",\"title\":\"审批\",\"nav\":\"0\"}");
		phone.top(WebappActivity.class);
		phone.pageLoad("审批");
		phone.js("ExpandPlugin", "closeFlushwindow", "{}");
		phone.top(MainActivity.class);
		assertTrue(Phone.url(todo).startsWith(page("todo") + "?code=alice&token="));
		assertNotEquals(before, Phone.url(todo));
	}

	@Test
	public void openApplicationOpensTheAppOncePerSecond() throws Exception {
		signIn("alice", "alice123");
		openPage("Sortable");
		String app = "{\"appid\":\"notice\",\"scop_type\":\"1\",\"title\":\"通知公告\",\"nav\":\"0\",\"weburl\":\"" + page("notice") + "\"}";
		// Two jsNow calls run before the looper idles, so both land within the same second. Only
		// one page opens, shown by back returning straight to Sortable.
		phone.jsNow("ExpandPlugin", "openApplication", app);
		phone.jsNow("ExpandPlugin", "openApplication", app);
		phone.idle();
		phone.top(WebappActivity.class);
		assertTrue(Phone.url(phone.webViews().get(0)).startsWith(page("notice") + "?code=alice&token="));
		phone.back();
		phone.top(WebappActivity.class);
		assertTrue(Phone.url(phone.webViews().get(0)).startsWith(page("Sortable")));
		// Waiting just over one second lets a third call open the app again.
		Thread.sleep(1100);
		phone.js("ExpandPlugin", "openApplication", app);
		assertTrue(Phone.url(phone.webViews().get(0)).startsWith(page("notice")));
	}

	@Test
	public void closeApplistMakesThePagesAppsTheHomeGrid() throws Exception {
		signIn("alice", "alice123");
		// Grid tile 4 opens the app centre page. A closeApplist call with no apps leaves that page
		// open, as the AppWebActivity check shows.
		phone.item("gridview", 4);
		phone.pageLoad("应用中心");
		phone.js("ExpandPlugin", "closeApplist", "{}");
		phone.top(AppWebActivity.class);
		phone.js("ExpandPlugin", "closeApplist", "{\"apps\":[{\"applicationId\":\"approve\",\"title\":\"移动审批\",\"andversion\":\"\","
				+ "\"webiconurl\":\"\",\"iconurl\":\"\",\"appgroupname\":\"办公\",\"scop_type\":\"1\",\"nav\":\"1\",\"url\":\"\","
				+ "\"packageName\":\"\",\"weburl\":\"" + page("approve") + "\"}]}");
		// Once an app list is given, the page closes and the home grid holds that one app followed
		// by a trailing all-apps tile: 2 children.
		phone.top(MainActivity.class);
		GridView grid = phone.view("gridview");
		assertEquals(2, grid.getChildCount());
		assertEquals("移动审批", ((TextView) grid.getChildAt(0).findViewById(Phone.id("name"))).getText().toString());
		assertEquals("全部", ((TextView) grid.getChildAt(1).findViewById(Phone.id("name"))).getText().toString());
	}

	private void installed(String pkg, String version) {
		// Registers a fake installed package with the given version name in the shadowed package
		// manager.
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.versionName = version;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		shadowOf(phone.app().getPackageManager()).installPackage(info);
	}

	@Test
	public void checkAppsTellsInstallAndUpdateByVersion() throws Exception {
		signIn("alice", "alice123");
		// Worked cases for the expected answer. 2.0.9 installed against 2.1.0 needs an update (1).
		// A missing package gives install 0 and needupdate 2. 1.10 against 1.9 gives 0, so parts
		// are compared as numbers, not as text. 2.1 against 2.1.0 gives 0, so a missing trailing
		// part counts as equal. 3.0.0 against 2.9.9 gives 0.
		installed("com.draveto.meeting", "2.0.9");
		installed("com.example.ten", "1.10");
		installed("com.example.same", "2.1");
		installed("com.example.newer", "3.0.0");
		openPage("Sortable");
		String answer = phone.js("ExpandPlugin", "checkApps", "{\"apps\":["
				+ "{\"appid\":\"meeting\",\"packname\":\"com.draveto.meeting\",\"andversion\":\"2.1.0\"},"
				+ "{\"appid\":\"missing\",\"packname\":\"com.example.missing\",\"andversion\":\"1.0\"},"
				+ "{\"appid\":\"ten\",\"packname\":\"com.example.ten\",\"andversion\":\"1.9\"},"
				+ "{\"appid\":\"same\",\"packname\":\"com.example.same\",\"andversion\":\"2.1.0\"},"
				+ "{\"appid\":\"newer\",\"packname\":\"com.example.newer\",\"andversion\":\"2.9.9\"}]}");
		assertTrue(answer, answer.contains("{\"apps\":[{\"appid\":\"meeting\",\"install\":\"1\",\"needupdate\":\"1\"},"
				+ "{\"appid\":\"missing\",\"install\":\"0\",\"needupdate\":\"2\"},"
				+ "{\"appid\":\"ten\",\"install\":\"1\",\"needupdate\":\"0\"},"
				+ "{\"appid\":\"same\",\"install\":\"1\",\"needupdate\":\"0\"},"
				+ "{\"appid\":\"newer\",\"install\":\"1\",\"needupdate\":\"0\"}]}"));
	}

	@Test
	public void openContactThenSelectContactAnswersTheFirstPage() throws Exception {
		signIn("alice", "alice123");
		openPage("approve");
		BaseWebview first = phone.webViews().get(0);
		// openContact answers nothing at once; it opens the person picker with single=true, and
		// the web view at index 0 is now that picker's.
		assertNull(phone.js("ExpandPlugin", "openContact", "{\"single\":true}"));
		assertEquals("http://127.0.0.1:" + phone.port() + "/maservlet/html/checkperson/checkpersonmain.html?single=true#/home",
				Phone.url(phone.webViews().get(0)));
		assertFalse("nav 1 hides the title bar", phone.has("title_layout"));
		phone.pageLoad("选择人员");
		phone.js("ExpandPlugin", "selectContact", "{\"users\":[{\"code\":\"bob\",\"name\":\"赵博文\"}]}");
		assertEquals(first, phone.webViews().get(0));
		// selectContact closes the picker and hands its users JSON unchanged to the first page's
		// script.
		assertTrue(lastAnswer(first), lastAnswer(first).contains("{\"users\":[{\"code\":\"bob\",\"name\":\"赵博文\"}]}"));
	}

	@Test
	public void startActionThenCallbackActionAnswersTheFirstPage() throws Exception {
		signIn("alice", "alice123");
		openPage("todo");
		BaseWebview first = phone.webViews().get(0);
		// startAction opens the given page with code and token appended; callbackAction closes it
		// and passes its JSON back to the page that started it.
		phone.js("ExpandPlugin", "startAction", "{\"url\":\"" + page("approve") + "\",\"appid\":\"approve\"}");
		assertTrue(Phone.url(phone.webViews().get(0)).startsWith(page("approve") + "?code=alice&token="));
		phone.pageLoad("审批");
		phone.js("ExpandPlugin", "callbackAction", "{\"result\":\"agreed\"}");
		assertEquals(first, phone.webViews().get(0));
		assertTrue(lastAnswer(first), lastAnswer(first).contains("{\"result\":\"agreed\"}"));
	}
}
