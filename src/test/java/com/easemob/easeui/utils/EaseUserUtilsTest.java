/*
 * Robolectric tests of EaseUserUtils name and avatar lookup, run through a Phone backed by a local
 * HTTP server. setUp points Global.url_head at that server and resets IMHelper; tearDown closes
 * every screen and the server. The tests either open ChatActivity for an id and read the title and
 * avatar views, or call getNick directly with names cached through SP.
 */
package com.easemob.easeui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.draveto.mobile.portal.R;
import com.easemob.easeui.model.UserInfo;
import com.galnovex.Phone;
import com.galnovex.im.ChatActivity;
import com.galnovex.im.IMHelper;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.util.SP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EaseUserUtilsTest {

	private Phone phone;

	@Before
	public void setUp() {
		phone = new Phone();
		// Requests the app builds from url_head go to the local server on the port it picked.
		Global.url_head = "http://127.0.0.1:" + phone.port();
		IMHelper.getInstance().reset();
	}

	@After
	public void tearDown() {
		phone.close();
	}

	/**
	 * Opens the chat screen for userId and runs the app until it settles, so server answers have
	 * arrived before anything is asserted.
	 */
	private void chat(String userId, int chatType) {
		phone.start(ChatActivity.class, new Intent(phone.app(), ChatActivity.class)
				.putExtra("userId", userId).putExtra("chatType", chatType));
		phone.idle();
	}

	@Test
	public void aColleaguesChatShowsTheServersNameAndTheInitialsBadge() {
		chat("carol", 1);
		assertEquals("陈可欣", phone.text("title"));
		assertEquals("可欣", phone.text("tv_avatar"));
		// With no photo the image view is hidden and the text badge shows the name's last two
		// characters; "nobody" gives "dy".
		assertFalse(phone.has("avatar"));

		// the same views, given a colleague with a photo, show the photo
		Activity page = phone.top();
		// Binds the chat page's own views to another user id to show that the same views switch
		// from badge to photo.
		EaseUserUtils.setAvatar(page, (ImageView) page.findViewById(R.id.avatar), (TextView) page.findViewById(R.id.tv_avatar),
				(TextView) page.findViewById(R.id.title), -1, "alice");
		phone.idle();
		assertEquals("王爱丽", phone.text("title"));
		assertTrue(phone.has("avatar"));
		assertFalse(phone.has("tv_avatar"));
	}

	@Test
	public void groupNameCacheGivesEachMembersName() {
		// Opening a group chat caches every member's name, so getNick answers for each of them
		// without a chat of their own.
		chat("g100", 2);
		assertEquals("王爱丽", EaseUserUtils.getNick("alice"));
		assertEquals("赵博文", EaseUserUtils.getNick("bob"));
		assertEquals("陈可欣", EaseUserUtils.getNick("carol"));
	}

	@Test
	public void nicksComeFromTheProviderElseTheCachedNames() {
		// Before init, getNick reads the name cached under the id plus IMUSERNAMEKEY, and an id
		// with nothing cached comes back unchanged.
		SP.writeBase("daveIMUSERNAMEKEY", "Dave");
		UserInfo dave = new UserInfo();
		dave.setName("大卫");
		SP.writeObject("dave", dave);
		assertEquals("Dave", EaseUserUtils.getNick("dave"));
		assertEquals("erin", EaseUserUtils.getNick("erin"));
		// After init, the UserInfo saved under the id takes precedence over that cached name.
		IMHelper.getInstance().init(phone.app());
		assertEquals("大卫", EaseUserUtils.getNick("dave"));
		assertEquals("erin", EaseUserUtils.getNick("erin"));
	}

	@Test
	public void anUnknownPersonShowsTheIdAndIsNotCached() {
		chat("nobody", 1);
		assertEquals("nobody", phone.text("title"));
		assertEquals("dy", phone.text("tv_avatar"));
		// No UserInfo is saved for an id the server does not know.
		assertNull(SP.readObject("nobody", null));
	}

	@Test
	public void emptyNamesTakeTheId() {
		chat("g200", 2);
		// A group member whose name came back empty is cached under the id itself.
		assertEquals("erin", SP.readString("erinIMUSERNAMEKEY", null));
		phone.back();
		UserInfo kim = new UserInfo();
		// A saved user with an empty name also falls back to the id, for the title and the badge
		// alike.
		kim.setName("");
		SP.writeObject("kim", kim);
		chat("kim", 1);
		assertEquals("kim", phone.text("title"));
		assertEquals("im", phone.text("tv_avatar"));
	}
}
