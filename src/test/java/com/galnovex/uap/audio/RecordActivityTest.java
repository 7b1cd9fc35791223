/*
 * Drives the recording screen that a web page opens through the ExpandPlugin soundRecording call,
 * and checks what the page gets back. setUp gives each test a fresh Phone and makes sure the
 * download folder exists, since the recording is read back from Global.download_path. It then
 * opens a WebappActivity on the local server's page, and tearDown closes the Phone. Timing is
 * real: the tests sleep so the recorder's clock advances before the views are checked.
 */
package com.galnovex.uap.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.widget.ProgressBar;

import com.galnovex.Phone;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.launcher.WebappActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

	private Phone phone;

	@Before
	public void setUp() {
		phone = new Phone();
		new File(Global.download_path).mkdirs();
		phone.start(WebappActivity.class, new Intent(phone.app(), WebappActivity.class)
				.putExtra("url", "http://127.0.0.1:" + phone.port() + "/maservlet/html/x/index.html"));
	}

	@After
	public void tearDown() {
		phone.close();
	}

	private String page() {
		// Answers reach the page as evaluated JavaScript, so the last script run in the first web
		// view is what the page was told.
		return shadowOf(Phone.inner(phone.webViews().get(0))).getLastEvaluatedJavascript();
	}

	/** waits, then checks the shown time counts the seconds and the bar follows it (out of max) */
	private int counted(long ms, int max) throws Exception {
		Thread.sleep(ms);
		phone.idle();
		String t = phone.text("time_tv");
		assertTrue(t, t.matches("00:0[1-9]"));
		// The seconds are the digits after "00:". With max 120 and a label of 00:02, the bar must
		// read 2 * 100 / 120 = 1 by integer division.
		int s = Integer.parseInt(t.substring(3));
		assertEquals(s * 100 / max, ((ProgressBar) phone.view("pb")).getProgress());
		return s;
	}

	@Test
	public void recordingIsSentToThePageAsBase64() throws Exception {
		phone.js("ExpandPlugin", "soundRecording", "{}");
		phone.top(RecordActivity.class);
		phone.click("click_start_layout");
		counted(2200, 120);
		phone.click("over_layout");
		phone.click("complete_layout");
		phone.top(WebappActivity.class);
		String js = page();
		// Cuts the object out of the call's array argument. For a script ending in
		// ,[{"mp3":"..."}],false); it keeps {"mp3":"..."}.
		JSONObject answer = new JSONObject(js.substring(js.indexOf("[{") + 1, js.lastIndexOf("}]") + 1));
		byte[] mp3 = Files.readAllBytes(new File(Global.download_path + "temp.mp3").toPath());
		// The saved file must be longer than 417 * 38 = 15846 bytes and start with the byte 0xff,
		// and the page must receive exactly its bytes as Base64.
		assertTrue(mp3.length > 417 * 38 && (mp3[0] & 0xff) == 0xff);
		assertArrayEquals(mp3, Base64.decode(answer.getString("mp3"), Base64.DEFAULT));
	}

	@Test
	public void stopRecordAgainAndPlay() throws Exception {
		phone.js("ExpandPlugin", "soundRecording", "{}");
		RecordActivity record = phone.top(RecordActivity.class);
		phone.click("click_start_layout");
		Thread.sleep(1200);
		phone.click("over_layout");
		assertTrue(phone.has("repeat_record_layout") && phone.has("play_layout") && !phone.has("over_layout"));
		phone.click("repeat_record_layout");
		assertTrue(phone.has("over_layout") && !phone.has("all_layout"));
		counted(2200, 120);
		phone.click("over_layout");
		phone.click("play_layout");
		// The play length is the file size divided by 16 and then by 1000, so a 48000-byte file
		// gives 3. The playback clock checked next must not pass it.
		assertEquals(new File(record.mp3_path).length() / 16 / 1000, record.mp3_time);
		int s = counted(300, record.mp3_time);
		assertTrue(s <= record.mp3_time);
	}

	@Test
	public void backOrCancelAnswersNothing() throws Exception {
		String before = page();
		phone.js("ExpandPlugin", "soundRecording", "{}");
		phone.click("click_start_layout");
		phone.click("back");
		phone.top(WebappActivity.class);
		assertEquals(before, page());
		// a result without a file gives the page no "mp3"
		phone.js("ExpandPlugin", "soundRecording", "{}");
		// The result is set on the recorder directly and the top activity finished, skipping the
		// recording controls.
		phone.top(RecordActivity.class).setResult(RecordActivity.RESULT_OK, new Intent().putExtra("path", ""));
		phone.top().finish();
		phone.idle();
		// The answer array holds one empty object, and the call ends with false.
		assertTrue(page(), page().endsWith(",[{}],false);"));
	}
}
