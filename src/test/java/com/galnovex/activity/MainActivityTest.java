/*
 * Signs in through the Phone harness and checks the main screen's tab bar: each fragment name maps
 * to its tab position in Global.positions, tapping a tab's title puts that fragment in the
 * container, and the task badge reads 4.
 */
package com.galnovex.activity;

import static org.junit.Assert.assertEquals;

import com.draveto.mobile.portal.R;
import com.galnovex.Phone;
import com.galnovex.uap.global.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private Phone phone;
	private MainActivity main;

	@Before
	public void setUp() {
		phone = new Phone();
		phone.signIn("alice", "alice123");
		main = phone.top(MainActivity.class);
	}

	@After
	public void tearDown() {
		phone.close();
	}

	@Test
	public void theTabsOfTheConfigurationShowTheirFragmentsAndTheTaskBadge() {
		String[] names = { "PortalFragment", "TaskFragment", "EmailFragment", "OaFragment", "OfficialFragment",
				"ComminucateFragment", "UAPConfigFragment" };
		String[] titles = { "首页", "任务", "邮件", "OA", "官网", "通讯录", "我的" };
		// Walks the tabs from last to first, so the final tap returns to the first tab; i is also
		// the expected position of names[i].
		for (int i = names.length - 1; i >= 0; i--) {
			assertEquals(Integer.valueOf(i), Global.positions.get(names[i]));
			phone.clickText(titles[i]);
			assertEquals(names[i], main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass().getSimpleName());
		}
		// The size check shows no fragment is registered beyond the seven checked above.
		assertEquals(7, Global.positions.size());
		assertEquals("4", phone.text("unread_msg_number"));
	}
}
