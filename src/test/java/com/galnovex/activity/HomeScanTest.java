package com.galnovex.activity;

import com.galnovex.Phone;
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
	public void cancelledHomeScanStaysHome() {
		phone.signIn("alice", "alice123");
		phone.click("scan");
		phone.answerPermissions(true);
		phone.top(CaptureActivity.class);
		phone.back();
		phone.top(MainActivity.class);
	}
}
