/*
 * Checks the web view download listener against files served by the Phone's local server. A link
 * followed from a page is saved under /sdcard/downloaddemo with its own name. It is then handed to
 * a viewer as an ACTION_VIEW intent carrying the file's MIME type. The Phone is closed in finally,
 * so a failed assertion still releases it.
 */
package com.galnovex.uap.download;

import static org.junit.Assert.*;

import android.content.Intent;

import com.galnovex.Phone;
import com.galnovex.uap.launcher.WebappActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewDownloadListenerTest {

	@Test
	public void aFileLinkOnAPageLandsInTheFolderUnderItsNameAndOpensInAViewer() throws Exception {
		Phone phone = new Phone();
		try {
			String files = "http://127.0.0.1:" + phone.port() + "/files/";
			// Deleting first keeps a file left by an earlier run from passing the byte comparison.
			new File("/sdcard/downloaddemo/report.pdf").delete();
			phone.start(WebappActivity.class, new Intent(phone.app(), WebappActivity.class).putExtra("url", "http://127.0.0.1:" + phone.port() + "/maservlet/html/notice"));
			phone.pageLoad("通知");
			phone.download(files + "report.pdf");
			try (InputStream in = new URL(files + "report.pdf").openStream()) {
				// The saved bytes must equal what the server sends for the same url.
				assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File("/sdcard/downloaddemo/report.pdf").toPath()));
			}
			assertEquals(Intent.ACTION_VIEW, phone.lastOutside().getAction());
			assertEquals("application/pdf", phone.lastOutside().getType());
			assertEquals("/sdcard/downloaddemo/report.pdf", phone.lastOutside().getData().getPath());

			// without a Content-Disposition the name is the url's last part
			new WebViewDownloadListener(phone.top()).onDownloadStart(files + "notice.txt", "", null, "text/plain", 0);
			phone.idle();
			assertEquals("text/plain", phone.lastOutside().getType());
			assertEquals("/sdcard/downloaddemo/notice.txt", phone.lastOutside().getData().getPath());
			// A name with no extension gets the catch-all type.
			assertEquals("*/*", WebViewDownloadListener.getMIMEType(new File("noending")));

			// two downloads started together on one page each land and open under their own name
			new File("/sdcard/downloaddemo/report.pdf").delete();
			WebViewDownloadListener page = new WebViewDownloadListener(phone.top());
			// Only intents recorded after this count belong to the two downloads below.
			int before = phone.outside.size();
			page.onDownloadStart(files + "report.pdf", "", null, "application/pdf", 0);
			page.onDownloadStart(files + "notice.txt", "", null, "text/plain", 0);
			phone.idle();
			assertTrue(new File("/sdcard/downloaddemo/report.pdf").length() > 0);
			List<String> opened = new ArrayList<>();
			for (Intent i : phone.outside.subList(before, phone.outside.size())) {
				opened.add(i.getData().getPath());
			}
			// The two downloads may finish in either order, so the opened paths are sorted before
			// comparing.
			Collections.sort(opened);
			assertEquals("[/sdcard/downloaddemo/notice.txt, /sdcard/downloaddemo/report.pdf]", opened.toString());
		} finally {
			phone.close();
		}
	}
}
