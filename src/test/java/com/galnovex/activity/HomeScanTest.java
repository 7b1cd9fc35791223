package com.galnovex.activity;

import static org.junit.Assert.assertEquals;

import com.galnovex.Phone;
import com.galnovex.uap.launcher.WebappActivity;
import com.zxing.android.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScanTest {

	private final Phone phone = new Phone();

	@After
	public void tearDown() {
		phone.close();
	}

	@Test
	public void homeScanOpensTheAddressAndCancelStays() {
		phone.useServer();
		phone.launch();
		phone.idle();
		phone.type("txtUser", "alice");
		phone.type("txtPwd", "alice123");
		phone.click("btnLogin");
		phone.click("scan");
		phone.answerPermissions(true);
		phone.top(CaptureActivity.class);
		phone.back();
		phone.top(MainActivity.class);

		String url = "http://127.0.0.1:" + phone.port() + "/x";
		phone.click("scan");
		phone.type("scan_text", url);
		phone.clickText("确定");
		phone.top(WebappActivity.class);
		assertEquals(url, Phone.url(phone.webViews().get(0)));
	}
}
