/*
 * Opens the welcome screen and reads the second view inside the first child of its content view as
 * the greeting text. It then checks that the manifest declares deviceAdminReceiver with
 * android.app.device_admin meta-data pointing at R.xml.device_admin. The Phone is closed in
 * finally.
 */
package com.galnovex.uap.home;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.draveto.mobile.portal.R;
import com.galnovex.Phone;
import com.galnovex.uap.emm.util.deviceAdminReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UAPWelcomeTest {

	@Test
	public void welcomeOpensAndTheDeviceAdminIsDeclared() throws Exception {
		Phone phone = new Phone();
		try {
			phone.start(UAPWelcome.class, null);
			android.view.ViewGroup content = (android.view.ViewGroup) phone.top(UAPWelcome.class).findViewById(android.R.id.content);
			assertEquals("欢迎使用", ((android.widget.TextView) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(1)).getText().toString());
			assertEquals(R.xml.device_admin, phone.app().getPackageManager().getReceiverInfo(
					new ComponentName(phone.app(), deviceAdminReceiver.class), PackageManager.GET_META_DATA)
					.metaData.getInt("android.app.device_admin"));
		} finally {
			phone.close();
		}
	}
}
