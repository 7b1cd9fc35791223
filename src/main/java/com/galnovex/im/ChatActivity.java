/*
 * Chat screen for one conversation, identified by the extra userId. The extra chatType 2 makes it
 * a group chat; any other value, including a missing one, makes it a one-to-one chat. Messages
 * load from the EaseMob conversation into a plain list of "nickname: text" rows. Sending goes
 * through send, and a successful send calls refresh again. A long press offers to forward that
 * message through the contact picker.
 */
package com.galnovex.im;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.easeui.utils.EaseUserUtils;
import com.easemob.easeui.utils.GroupCache;
import com.galnovex.activity.BaseActivity;
import com.galnovex.uap.share.ShareUtil;
import com.draveto.mobile.portal.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面: 参数 userId (对方或群的 id), chatType (2 为群聊); 长按消息可转发给同事
 */
public class ChatActivity extends BaseActivity {

	private String userId;
	/**
	 * Decides both the header layout and the chat type stamped on every outgoing message.
	 */
	private EMMessage.ChatType chatType;
	private EditText et_sendmessage;
	private ArrayAdapter<String> adapter;
	/**
	 * Index-aligned with the adapter rows. refresh rebuilds both from the same list, so a row
	 * position is also an index here.
	 */
	private List<EMMessage> messages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_activity_chat);

		userId = getIntent().getStringExtra("userId");
		if (getIntent().getIntExtra("chatType", 1) == 2) {
			chatType = EMMessage.ChatType.GroupChat;
			// Only group chats warm the group-name cache, keyed by the group id.
			GroupCache.groupNameCache(this, userId);
		} else {
			chatType = EMMessage.ChatType.Chat;
		}

		TextView title = (TextView) findViewById(R.id.title);
		title.setText(EaseUserUtils.getNick(userId));
		// One-to-one chats show the other person's avatar; group chats hide the whole avatar area.
		if (chatType == EMMessage.ChatType.Chat) {
			// 对方的头像: 照片, 加载不了时为名字后两个字
			EaseUserUtils.setAvatar(this, (ImageView) findViewById(R.id.avatar), (TextView) findViewById(R.id.tv_avatar), title, -1, userId);
		} else {
			findViewById(R.id.avatar_layout).setVisibility(View.GONE);
		}
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		ListView list = (ListView) findViewById(R.id.message_list);
		list.setAdapter(adapter);
		list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// Works because messages and rows have the same order and length. Changing the
				// adapter alone would break this lookup.
				forward(messages.get(position));
				return true;
			}
		});

		et_sendmessage = (EditText) findViewById(R.id.et_sendmessage);
		findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = et_sendmessage.getText().toString();
				// Empty text is not sent. Whitespace-only text is sent, because TextUtils.isEmpty
				// does not trim.
				if (TextUtils.isEmpty(text)) {
					return;
				}
				EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
				message.addBody(new TextMessageBody(text));
				send(message);
				// The field is cleared right away, without waiting for the send result, so failed
				// text is not kept for a retry.
				et_sendmessage.setText("");
			}
		});
		refresh();
	}

	/**
	 * 长按消息的菜单: 转发打开通讯录页面, 页面选人时由 ExpandPlugin.openChat 发送这条消息
	 */
	private void forward(final EMMessage message) {
		new AlertDialog.Builder(this).setItems(new String[] { getString(R.string.forward) }, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only the message id is passed. The contact screen has to look the message up
				// again by that id.
				startActivity(ShareUtil.contactIntent(ChatActivity.this).putExtra("forward_msg_id", message.getMsgId()));
			}
		}).show();
	}

	private void send(EMMessage message) {
		// The receiver and chat type are set here, so callers only build the body.
		message.setReceipt(userId);
		message.setChatType(chatType);
		EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
			@Override
			public void onSuccess() {
				// The SDK callback can run off the main thread. Touching the adapter requires the
				// UI thread, hence runOnUiThread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						refresh();
					}
				});
			}

			// On failure the list is not refreshed; only a toast is shown.
			@Override
			public void onError(int code, String error) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(ChatActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
					}
				});
			}

			@Override
			public void onProgress(int progress, String status) {
			}
		});
	}

	/**
	 * 会话中的消息, 每条显示为 "昵称: 内容"
	 */
	private void refresh() {
		List<String> rows = new ArrayList<String>();
		// The copy keeps this snapshot fixed while the SDK conversation changes, so positions stay
		// valid until the next refresh.
		messages = new ArrayList<EMMessage>(EMChatManager.getInstance().getConversation(userId).getAllMessages());
		for (EMMessage message : messages) {
			String text;
			if (message.getType() == EMMessage.Type.TXT) {
				text = ((TextMessageBody) message.getBody()).getMessage();
			} else if (message.getType() == EMMessage.Type.IMAGE) {
				text = "[图片]";
			} else {
				// Types other than text and image show as an empty body after the nickname, for
				// example "Li: ".
				text = "";
			}
			rows.add(EaseUserUtils.getNick(message.getFrom()) + ": " + text);
		}
		// Clear and then addAll replaces every row in one pass, matching the new messages list.
		adapter.clear();
		adapter.addAll(rows);
	}
}
