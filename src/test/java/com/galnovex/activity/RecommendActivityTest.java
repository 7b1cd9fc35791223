package com.galnovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.galnovex.Phone;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.home.UAPLoad;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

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
	public void showsTheAppStoreAsAQrCodeAndKeepsItAsQrJpg() throws Exception {
		phone.signIn("alice", "alice123");
		File qr = new File(Global.download_path + "qr.jpg");
		assertTrue(!qr.exists());
		phone.start(RecommendActivity.class, null);
		Bitmap bitmap = ((BitmapDrawable) ((ImageView) phone.view("qr_code")).getDrawable()).getBitmap();
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
		assertEquals(Global.url_head + "/maservlet/html/appstore/" + Global.appid, text);
		assertTrue(qr.length() > 0);
		long kept = qr.lastModified();
		phone.click("back");
		phone.start(RecommendActivity.class, null);
		assertEquals(kept, qr.lastModified());
		assertTrue(((ImageView) phone.view("qr_code")).getDrawable() != null);
	}

	@Test
	public void aboutShowsTheAppNameAndVersionAndSafetyOpens() {
		phone.useServer();
		phone.launch();
		phone.start(About.class, null);
		assertEquals("企业门户", phone.text("apptitle"));
		assertEquals("版本 1.0.0", phone.text("version"));
		phone.click("back");
		phone.start(SafetyConfigActivity.class, null);
		phone.click("back");
		assertEquals(UAPLoad.class, phone.top().getClass());
	}
}
