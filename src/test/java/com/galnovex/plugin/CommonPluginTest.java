/*
 * Drives the common jobs a web page can call through the CommonPlugin bridge: phoning, texting,
 * mail, attachments, second pages, closing windows, saving images and unknown calls. Each job is
 * run from a WebappActivity showing a page served by the local test server. Before each test,
 * setUp signs in and waits for the notice page to load, so every js call reaches a loaded page;
 * tearDown closes the harness. The tests then check what the harness recorded: intents sent to
 * other apps, activities on top, files written, permission requests, dialogs, toasts and the
 * bridge's raw answer.
 */
package com.galnovex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.galnovex.Phone;
import com.galnovex.activity.MainActivity;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.launcher.WebappActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

/** The CommonPlugin jobs as a page calls them through YYPlugin, from a WebappActivity on a server page. */
@RunWith(RobolectricTestRunner.class)
public class CommonPluginTest {

	private Phone phone;
	private String host;

	@Before
	public void setUp() {
		phone = new Phone();
		// Built from the harness's own port, so URL prefixes asserted later match what the local
		// server actually serves.
		host = "http://127.0.0.1:" + phone.port();
		// Sign-in happens before the page starts; pages opened afterwards are expected to carry
		// the user code and a token in their query string.
		phone.signIn("alice", "alice123");
		Intent page = new Intent(phone.app(), WebappActivity.class).putExtra("url", host + "/maservlet/html/notice/index.html");
		phone.start(WebappActivity.class, page);
		phone.idle();
		// Waits until the page reports this title, so later bridge calls are not made against a
		// page that is still loading.
		phone.pageLoad("通知公告");
	}

	@After
	public void tearDown() {
		phone.close();
	}

	private String js(String method, String json) throws Exception {
		// Fixes the plugin name to CommonPlugin and returns the bridge's answer string unchanged,
		// so tests can search it for the error format.
		return phone.js("CommonPlugin", method, json);
	}

	/** The last viewer intent handed to another app. */
	private Intent viewed() {
		// Walks every intent the harness saw leave the app and keeps the last one with
		// ACTION_VIEW; it stays null when there is none, which the failed-download test asserts.
		Intent found = null;
		for (Intent i : phone.outside) {
			found = Intent.ACTION_VIEW.equals(i.getAction()) ? i : found;
		}
		return found;
	}

	private static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		// The > 0 test ends the loop on -1 at end of stream; each chunk of up to 4096 bytes is
		// appended in order.
		for (int n; (n = in.read(b)) > 0;) {
			out.write(b, 0, n);
		}
		return out.toByteArray();
	}

	private String[] asked() {
		// Reads the last permission request on the top activity; callers use it only after a
		// request is expected, while the no-request case is checked directly on the shadow
		// instead.
		return shadowOf(phone.top()).getLastRequestedPermission().requestedPermissions;
	}

	@Test
	public void callStartsACallIntent() throws Exception {
		js("call", "{\"phone\":\"10086\"}");
		assertEquals(Intent.ACTION_CALL, phone.lastOutside().getAction());
		assertEquals("tel:10086", phone.lastOutside().getDataString());
	}

	@Test
	public void smsOpensTheMessageWithItsBody() throws Exception {
		js("sms", "{\"phone\":\"10086\",\"message\":\"你好\"}");
		assertEquals(Intent.ACTION_SENDTO, phone.lastOutside().getAction());
		assertEquals("smsto:10086", phone.lastOutside().getDataString());
		assertEquals("你好", phone.lastOutside().getStringExtra("sms_body"));
	}

	@Test
	public void emailGoesToTheReceiverOrToAnyMailApp() throws Exception {
		js("email", "{\"receive\":\"bob@example.com\"}");
		assertEquals(Intent.ACTION_SENDTO, phone.lastOutside().getAction());
		assertEquals("mailto:bob@example.com", phone.lastOutside().getDataString());

		// An empty receiver falls back to a generic ACTION_SEND with type plain/text instead of a
		// mailto address.
		js("email", "{\"receive\":\"\"}");
		assertEquals(Intent.ACTION_SEND, phone.lastOutside().getAction());
		assertEquals("plain/text", phone.lastOutside().getType());

		// without a receiver, as with an empty one
		int before = phone.outside.size();
		js("email", "{}");
		assertEquals(before + 1, phone.outside.size());
		assertEquals(Intent.ACTION_SEND, phone.lastOutside().getAction());
	}

	@Test
	public void openAttachShowsAnImageInTheViewer() throws Exception {
		Activity page = phone.top();
		// An image name makes the job open a second WebappActivity in picture mode, with no title
		// bar and the user code and token appended to the file URL.
		js("openAttach", "{\"url\":\"" + host + "/files/photo.png\",\"filename\":\"photo.png\"}");
		WebappActivity viewer = phone.top(WebappActivity.class);
		assertTrue(viewer != page);
		assertTrue(viewer.getIntent().getBooleanExtra("pic", false));
		assertFalse(phone.has("title_layout"));
		assertTrue(Phone.url(phone.view("webview")).startsWith(host + "/files/photo.png?code=alice&token="));
	}

	@Test
	public void openAttachDownloadsAFileAndOpensIt() throws Exception {
		js("openAttach", "{\"url\":\"" + host + "/files/minutes.doc\"}");
		// A non-image file needs storage permission first, and nothing is downloaded until the
		// request is granted.
		assertTrue(Arrays.asList(asked()).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
		phone.answerPermissions(true);
		// With no filename given, the file is saved under a default name that keeps the .doc
		// extension from the URL.
		File file = new File(Global.download_path + "附件.doc");
		assertEquals("Meeting minutes: budget approved.", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		Intent view = viewed();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/msword", view.getType());
		// The file is handed to the viewer through a content URI from a file provider, not a file
		// path, with the MIME type taken from the extension.
		assertTrue(view.getDataString().startsWith("content://com.draveto.mobile.portal.fileprovider/"));
		assertNull(phone.dialog());
	}

	@Test
	public void openAttachRefusesNamesOutsideTheFolderAndSurvivesAFailedDownload() throws Exception {
		// Without a url the job stops before asking for any permission.
		js("openAttach", "{}");
		assertNull(shadowOf(phone.top()).getLastRequestedPermission());

		// A name that climbs out of the download folder with ../ is refused before any request:
		// the server never sees the file and nothing appears in the parent folder.
		js("openAttach", "{\"url\":\"" + host + "/files/minutes.doc\",\"filename\":\"../escape.doc\"}");
		phone.answerPermissions(true);
		assertFalse(phone.server.requests().contains("/files/minutes.doc"));
		assertFalse(new File(new File(Global.download_path).getParentFile(), "escape.doc").exists());

		// A 404 download leaves no partial file, no viewer intent and no open dialog.
		js("openAttach", "{\"url\":\"" + host + "/files/missing.doc\",\"filename\":\"missing.doc\"}");
		assertTrue(phone.server.requests().contains("/files/missing.doc"));
		assertFalse(new File(Global.download_path + "missing.doc").exists());
		assertNull(viewed());
		assertNull(phone.dialog());
	}

	@Test
	public void openWebviewOpensASecondPageWithItsTitle() throws Exception {
		Activity first = phone.top();
		// nav 0 keeps the title bar, which shows the given title; the page URL again gets the code
		// and token appended.
		js("openWebview", "{\"url\":\"" + host + "/maservlet/html/todo/index.html\",\"title\":\"待办\",\"nav\":\"0\"}");
		assertTrue(phone.top(WebappActivity.class) != first);
		assertEquals("待办", phone.text("title"));
		assertTrue(Phone.url(phone.view("webview")).startsWith(host + "/maservlet/html/todo/index.html?code=alice&token="));

		// Without a url, no page opens and a toast asks for an address.
		js("openWebview", "{\"title\":\"待办\"}");
		assertEquals("地址不能为空", phone.toast());
	}

	@Test
	public void closewindowClosesTheWebAppButNotTheHome() throws Exception {
		// The first call finishes the web page and uncovers MainActivity; the second call, made
		// from the home screen, must leave it running.
		js("closewindow", "{}");
		phone.top(MainActivity.class);
		js("closewindow", "{}");
		assertFalse(phone.top(MainActivity.class).isFinishing());
	}

	@Test
	public void imageWriteToSavedPhotosAlbumSavesTheImage() throws Exception {
		byte[] png;
		// Fetches real PNG bytes from the test server, so the plugin decodes a valid image.
		try (InputStream in = new URL(host + "/files/photo.png").openStream()) {
			png = readAll(in);
		}
		// NO_WRAP keeps the Base64 text on one line, so it fits inside the JSON string with no
		// newline escapes.
		String image = Base64.encodeToString(png, Base64.NO_WRAP);
		js("imageWriteToSavedPhotosAlbum", "{\"imageStr\":\"" + image + "\"}");
		phone.answerPermissions(true);
		// Exactly one file is written to the images subfolder, with a .jpg name even though the
		// input was a PNG.
		File[] saved = new File(Global.download_path, "images").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".jpg"));
	}

	@Test
	public void anUnknownMethodOrClassGetsAnError() throws Exception {
		Activity page = phone.top();
		int before = phone.outside.size();
		String answer = js("nosuch", "{}");
		// A failed call comes back as an answer containing ,false,9, followed by the exception
		// class name; the page stays on top and no intent leaves the app.
		assertTrue(answer, answer.contains(",false,9,[\"java.lang.NoSuchMethodException"));
		answer = phone.js("NoSuchPlugin", "call", "{}");
		assertTrue(answer, answer.contains(",false,9,[\"java.lang.ClassNotFoundException"));
		assertTrue(phone.top() == page);
		assertEquals(before, phone.outside.size());
	}
}
