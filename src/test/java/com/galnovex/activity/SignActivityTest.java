/*
 * Drives the signature screen as a web page would. A page in WebappActivity calls the CommonPlugin
 * sign action, which opens SignActivity; the test then draws, saves, clears or leaves. It reads
 * the script the WebView last evaluated to see what the page was told. A saved signature comes
 * back as a PNG path plus the same bytes in Base64. Saving with nothing drawn, clearing, going
 * back, or returning an empty path all leave that last script unchanged.
 */
package com.galnovex.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import com.galnovex.Phone;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.launcher.WebappActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignActivityTest {

	private Phone phone;
	private android.webkit.WebView web;

	@Before
	public void setUp() throws Exception {
		phone = new Phone();
		phone.start(WebappActivity.class, new Intent(phone.app(), WebappActivity.class)
				.putExtra("url", "http://127.0.0.1:" + phone.port() + "/maservlet/html/x/index.html"));
		// web is the Android WebView under the first page view; its shadow records the last
		// evaluated script, which page() reads.
		web = Phone.inner(phone.webViews().get(0));
		phone.js("CommonPlugin", "sign", "{}");
		phone.top(SignActivity.class);
	}

	@After
	public void tearDown() {
		phone.close();
	}

	private String page() {
		return shadowOf(web).getLastEvaluatedJavascript();
	}

	/**
	 * Sends down, move and up at x = 20, 60 and 100 with y = 50 and event times 0, 1 and 2,
	 * drawing a horizontal line through (60, 50).
	 */
	private void stroke() {
		View pad = phone.view("signature");
		int[] a = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int i = 0; i < 3; i++) {
			pad.dispatchTouchEvent(MotionEvent.obtain(0, i, a[i], 20 + 40 * i, 50, 0));
		}
	}

	@Test
	public void drawnStrokeIsSavedAndSentToThePage() throws Exception {
		stroke();
		phone.click("save");
		phone.top(WebappActivity.class);
		String js = page();
		// The answer is the JSON object between the first "[{" and the last "}]"; the +1 offsets
		// keep the text from "{" through "}".
		JSONObject answer = new JSONObject(js.substring(js.indexOf("[{") + 1, js.lastIndexOf("}]") + 1));
		File png = new File(answer.getString("path"));
		assertTrue(png.getPath().startsWith(Global.download_path) && png.getName().endsWith(".png"));
		byte[] bytes = Files.readAllBytes(png.toPath());
		assertArrayEquals(bytes, Base64.decode(answer.getString("sign"), Base64.DEFAULT));
		Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		// (60, 50) lies on the stroke and (60, 90) is 40 pixels below it, so one must be ink and
		// the other background.
		assertEquals(Color.BLACK, b.getPixel(60, 50));
		assertEquals(Color.WHITE, b.getPixel(60, 90));
	}

	@Test
	public void unsignedClearedOrBackAnswerNothing() throws Exception {
		// The script evaluated before any answer; every case below must leave it as it is.
		String before = page();
		phone.click("save");
		// Saving with nothing drawn shows a toast and keeps the signature screen open for the
		// stroke that follows.
		assertEquals("请先签名", phone.toast());
		stroke();
		phone.click("clear");
		phone.click("save");
		// After clearing, saving stays on the signature screen, so a cleared pad counts as
		// unsigned.
		phone.top(SignActivity.class);
		phone.click("back");
		phone.top(WebappActivity.class);
		assertEquals(before, page());
		// a result without a path is not answered
		phone.js("CommonPlugin", "sign", "{}");
		phone.top(SignActivity.class).setResult(SignActivity.RESULT_OK, new Intent().putExtra("path", ""));
		phone.top().finish();
		// Idling lets the finish and the delivery of the result run before the page script is
		// compared.
		phone.idle();
		assertEquals(before, page());
	}
}
