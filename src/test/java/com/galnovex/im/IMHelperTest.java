package com.galnovex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.easemob.chat.EMChatManager;
import com.easemob.easeui.controller.EaseUI;
import com.galnovex.Phone;
import com.galnovex.activity.MainActivity;
import com.galnovex.uap.global.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMHelperTest {

	private Phone phone;

	@Before
	public void setUp() {
		phone = new Phone();
		IMHelper.getInstance().reset();
		EMChatManager.getInstance().logout();
	}

	@After
	public void tearDown() {
		phone.close();
	}

	@Test
	public void signingInLogsTheImUserIn() {
		phone.signIn("bob", "bob456");
		phone.top(MainActivity.class);
		assertEquals(Global.imCodePrefix + "bob", EMChatManager.getInstance().getCurrentUser());
		assertNotNull(EaseUI.getInstance().getUserProfileProvider());
	}
}
