/*
 * Tests the scan job of CommonPlugin from a web page. The page asks for a scan, camera permission
 * is granted or refused, and CaptureActivity takes typed text instead of a camera image. The
 * command then decides where the result goes. scan drives one whole round, and answer reads the
 * script last evaluated in the first web view, which is how results reach the page. With
 * openWebview, an address opens in a web view and other text appears in ScanResultActivity. Any
 * other command, or none, answers the page, and cancelling answers nothing.
 */
package com.galnovex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.draveto.mobile.portal.R;
import com.galnovex.Phone;
import com.galnovex.activity.ScanResultActivity;
import com.galnovex.uap.launcher.WebappActivity;
import com.galnovex.uap.ui.YYWarn;
import com.zxing.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

	private Phone phone;
	private String page;

	@Before
	public void setUp() {
		phone = new Phone();
		page = "http://127.0.0.1:" + phone.port() + "/maservlet/html/x/index.html";
		// No sign-in is made here, and the page is started without waiting for it to load.
		phone.start(WebappActivity.class, new Intent(phone.app(), WebappActivity.class).putExtra("url", page));
	}

	@After
	public void tearDown() {
		phone.close();
	}

	private String answer() {
		return shadowOf(Phone.inner(phone.webViews().get(0))).getLastEvaluatedJavascript();
	}

	private void scan(String command, String text) throws Exception {
		// A null command sends an empty JSON object, so the job sees no command at all.
		phone.js("CommonPlugin", "scan", command == null ? "{}" : "{\"command\":\"" + command + "\"}");
		// The permission request is answered only while the page is still on top; if the capture
		// screen is already showing, there is nothing to answer.
		if (phone.top() instanceof WebappActivity) {
			phone.answerPermissions(true);
		}
		phone.top(CaptureActivity.class);
		// No text means the capture is cancelled with back.
		if (text == null) {
			phone.back();
			return;
		}
		phone.type("scan_text", text);
		phone.clickText("确定");
	}

	@Test
	public void openWebviewOpensAnAddressOrShowsTheText() throws Exception {
		String url = "http://127.0.0.1:" + phone.port() + "/x";
		scan("openWebview", url);
		// The scanned address opens exactly as scanned, with no code or token appended.
		assertEquals(url, Phone.url(phone.webViews().get(0)));
		phone.back();
		// Text that is not an address is shown on the result screen. Its back button returns to
		// the original page, which never received an answer.
		scan("openWebview", "hello");
		assertEquals("hello", phone.text("result"));
		phone.top(ScanResultActivity.class);
		phone.click("back");
		assertEquals(page, Phone.url(phone.webViews().get(0)));
		assertNull(answer());
	}

	@Test
	public void otherCommandsAnswerThePageUnlessCancelled() throws Exception {
		// no command reads as any other command
		scan(null, "abc123");
		phone.top(WebappActivity.class);
		// The page's callback gets an array holding the result JSON, followed by false.
		assertTrue(answer(), answer().endsWith(",[{\"result\":\"abc123\"}],false);"));
		String before = answer();
		// Cancelling leaves the last evaluated script unchanged, so the page got no new answer.
		scan("read", null);
		phone.top(WebappActivity.class);
		assertEquals(before, answer());
	}

	@Test
	public void refusedCameraShowsTheWarningOrSaysSo() throws Exception {
		// a first refusal: Android says the app should explain why it asks
		shadowOf(phone.app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
		phone.js("CommonPlugin", "scan", "{\"command\":\"openWebview\"}");
		phone.answerPermissions(false);
		phone.top(WebappActivity.class);
		YYWarn warn = (YYWarn) phone.dialog();
		assertEquals("无法开启摄像头，请检查企业门户是否有访问摄像头的权限", ((TextView) warn.findViewById(R.id.notice)).getText().toString());
		phone.click("know");
		assertNull(phone.dialog());
		// refused for good
		shadowOf(phone.app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
		phone.js("CommonPlugin", "scan", "{\"command\":\"read\"}");
		phone.answerPermissions(false);
		assertEquals("拒绝了权限" + Manifest.permission.CAMERA, phone.toast());
		assertNull(phone.dialog());
		phone.top(WebappActivity.class);
	}
}
