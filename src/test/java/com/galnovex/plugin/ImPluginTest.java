/*
 * Runs the chat-related jobs from web pages: opening single and group chats, refusing a chat with
 * oneself, forwarding a message, sharing text or links, and keeping cached profile photos. setUp
 * points the app at the local server and sets the SSO code directly instead of signing in. It then
 * logs into EMChatManager as the same user with empty callbacks. Sent messages are read back from
 * the chat manager's conversations through last and text. contacts opens the address-book page
 * with nav 1, the same way the contacts tab does.
 */
package com.galnovex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.draveto.mobile.portal.R;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.easeui.model.UserInfo;
import com.galnovex.Phone;
import com.galnovex.im.ChatActivity;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.launcher.WebappActivity;
import com.galnovex.uap.util.SP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImPluginTest {

	private Phone phone;

	@Before
	public void setUp() {
		phone = new Phone();
		// Set directly, so pages and chat run against the local server as this user without the
		// sign-in flow.
		Global.url_head = "http://127.0.0.1:" + phone.port();
		Global.sso_code = "alice";
		// The callbacks do nothing and no test waits on them.
		EMChatManager.getInstance().login("alice", Global.imPassword, new EMCallBack() {
			public void onSuccess() {
			}

			public void onError(int code, String message) {
			}

			public void onProgress(int progress, String status) {
			}
		});
	}

	@After
	public void tearDown() {
		phone.close();
	}

	/** The contacts page, as the contacts tab opens it. */
	private void contacts() {
		Intent intent = new Intent(phone.app(), WebappActivity.class)
				.putExtra("url", Global.url_head + "/maservlet/html/address/addressmian.html?code=alice#/home")
				.putExtra("nav", "1");
		phone.start(WebappActivity.class, intent);
		phone.idle();
	}

	private static EMMessage last(String conversation) {
		List<EMMessage> all = EMChatManager.getInstance().getConversation(conversation).getAllMessages();
		// Needs at least one message in the conversation, or get fails on index -1.
		return all.get(all.size() - 1);
	}

	private static String text(EMMessage message) {
		// Valid only for text messages; any other body type fails the cast.
		return ((TextMessageBody) message.getBody()).getMessage();
	}

	@Test
	public void openChatFromTheContactsPageAndSayHi() throws Exception {
		contacts();
		// The conversation id is the contact code, so the sent message is looked up under the same
		// code.
		phone.js("ExpandPlugin", "openChat", "{\"code\":\"bob\",\"name\":\"Bob\",\"url\":\"\"}");
		ChatActivity chat = phone.top(ChatActivity.class);
		assertEquals("Bob", phone.text("title"));
		phone.type("et_sendmessage", "hi");
		phone.click("btn_send");
		assertEquals("hi", text(last("bob")));
		assertEquals("alice", last("bob").getFrom());
		ListView list = (ListView) chat.findViewById(R.id.message_list);
		// The message list adapter renders each item as sender, colon, text.
		assertEquals("alice: hi", list.getAdapter().getItem(list.getAdapter().getCount() - 1));
	}

	@Test
	public void chattingWithYourselfIsRefused() throws Exception {
		contacts();
		// The code differs from the signed-in code only in letter case and is still refused, so
		// the comparison ignores case; the page stays on top with a toast.
		phone.js("ExpandPlugin", "openChat", "{\"code\":\"Alice\",\"name\":\"王爱丽\",\"url\":\"\"}");
		phone.top(WebappActivity.class);
		assertEquals(phone.app().getString(R.string.Cant_chat_with_yourself), phone.toast());
	}

	@Test
	public void openGroupChatSendsToTheGroup() throws Exception {
		contacts();
		phone.js("ExpandPlugin", "openGroupChat", "{\"code\":\"g100\",\"name\":\"项目协调组\",\"url\":\"\"}");
		phone.top(ChatActivity.class);
		assertEquals("项目协调组", phone.text("title"));
		phone.type("et_sendmessage", "大家好");
		phone.click("btn_send");
		assertEquals("大家好", text(last("g100")));
		assertEquals(EMMessage.ChatType.GroupChat, last("g100").getChatType());
	}

	@Test
	public void forwardFromTheChatSendsTheMessageAndClosesThePage() throws Exception {
		// Opens the chat directly by userId. The last message is long-pressed and forwarded, which
		// opens a contacts page with nav 1. Picking a contact there sends the text to that
		// contact, shows a toast and returns to the chat.
		phone.start(ChatActivity.class, new Intent(phone.app(), ChatActivity.class).putExtra("userId", "bob"));
		phone.type("et_sendmessage", "周报");
		phone.click("btn_send");
		phone.longItem("message_list", ((ListView) phone.view("message_list")).getCount() - 1);
		phone.clickText("转发");
		assertEquals("1", phone.top(WebappActivity.class).getIntent().getStringExtra("nav"));
		phone.js("ExpandPlugin", "openChat", "{\"code\":\"carol\",\"name\":\"Carol\",\"url\":\"\"}");
		assertEquals("周报", text(last("carol")));
		assertEquals("转发成功", phone.toast());
		phone.top(ChatActivity.class);
	}

	@Test
	public void sharingTextToAColleague() throws Exception {
		contacts();
		// Type 0 shares plain text. Choosing the colleague option opens a page with the share
		// extra. The chosen contact then gets the text with a share attribute, a toast appears and
		// the share page closes.
		phone.js("CommonPlugin", "share", "{\"type\":\"0\",\"text\":\"hello\"}");
		phone.clickText("同事");
		WebappActivity page = phone.top(WebappActivity.class);
		assertTrue(page.getIntent().getBooleanExtra("share", false));
		phone.js("ExpandPlugin", "openChat", "{\"code\":\"bob\",\"name\":\"Bob\",\"url\":\"\"}");
		assertEquals("hello", text(last("bob")));
		assertEquals("share", last("bob").getStringAttribute("share", null));
		assertEquals("分享成功", phone.toast());
		assertTrue(phone.top() != page);
	}

	@Test
	public void sharingToAPlatformWhoseAppIsMissingFails() throws Exception {
		contacts();
		// A link share to a platform whose app is not installed only shows the failure toast.
		phone.js("CommonPlugin", "share", "{\"type\":\"3\",\"title\":\"周报\",\"descr\":\"第32周工作周报\",\"url\":\"" + Global.url_head + "\"}");
		phone.clickText("QQ");
		assertEquals("分享失败", phone.toast());
	}

	@Test
	public void cachedProfilesKeepTheirPhoto() throws Exception {
		// A profile is cached under the lowercase code. openChat with the code in capitals still
		// finds it, updates the name and keeps the photo URL.
		UserInfo bob = new UserInfo();
		bob.setName("赵博文");
		bob.setPhotourl("http://127.0.0.1/bob.png");
		SP.writeObject("bob", bob);
		contacts();
		phone.js("ExpandPlugin", "openChat", "{\"code\":\"BOB\",\"name\":\"Bob\",\"url\":\"\"}");
		UserInfo cached = (UserInfo) SP.readObject("bob", null);
		assertEquals("Bob", cached.getName());
		assertEquals("http://127.0.0.1/bob.png", cached.getPhotourl());
		phone.back();
		// flushImage also writes the new photo URL into the profile cached under the stored name.
		SP.writeBase("name", "王爱丽");
		SP.writeObject("王爱丽", new UserInfo());
		phone.js("ExpandPlugin", "flushImage", "{\"headUrl\":\"http://127.0.0.1/new.png\"}");
		assertEquals("http://127.0.0.1/new.png", SP.readString("photourl"));
		assertEquals("http://127.0.0.1/new.png", ((UserInfo) SP.readObject("王爱丽", null)).getPhotourl());
	}
}
