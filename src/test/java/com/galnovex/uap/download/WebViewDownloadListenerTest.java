package com.galnovex.uap.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galnovex.Phone;
import com.galnovex.uap.launcher.WebappActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WebViewDownloadListenerTest {

	private Phone phone;

	@Before
	public void setUp() {
		phone = new Phone();
	}

	@After
	public void tearDown() {
		phone.close();
	}

	@Test
	public void aFileLinkOnAPageLandsInTheFolderAndOpensInAViewer() throws Exception {
		String url = "http://127.0.0.1:" + phone.port() + "/files/report.pdf";
		File file = new File("/sdcard/downloaddemo/report.pdf");
		file.delete();
		phone.start(WebappActivity.class, new Intent(phone.app(), WebappActivity.class)
				.putExtra("url", "http://127.0.0.1:" + phone.port() + "/maservlet/html/notice"));
		phone.pageLoad("通知");
		phone.download(url);

		byte[] served;
		try (InputStream in = new URL(url).openStream()) {
			served = in.readAllBytes();
		}
		assertArrayEquals(served, Files.readAllBytes(file.toPath()));
		Intent view = phone.lastOutside();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		assertEquals(file.getPath(), view.getData().getPath());
	}

	@Test
	public void theNameComesFromTheUrlWithoutAHeaderAndTheTypeFromItsEnding() throws Exception {
		File file = new File("/sdcard/downloaddemo/notice.txt");
		file.delete();
		phone.start(WebappActivity.class, new Intent(phone.app(), WebappActivity.class)
				.putExtra("url", "http://127.0.0.1:" + phone.port() + "/maservlet/html/notice"));
		new WebViewDownloadListener(phone.top()).onDownloadStart("http://127.0.0.1:" + phone.port() + "/files/notice.txt",
				"", null, "text/plain", 0);
		phone.idle();
		assertEquals("text/plain", phone.lastOutside().getType());
		assertEquals(file.getPath(), phone.lastOutside().getData().getPath());

		assertEquals("application/vnd.android.package-archive", WebViewDownloadListener.getMIMEType(new File("a.APK")));
		assertEquals("image/*", WebViewDownloadListener.getMIMEType(new File("a.jpeg")));
		assertEquals("*/*", WebViewDownloadListener.getMIMEType(new File("noending")));
	}
}
