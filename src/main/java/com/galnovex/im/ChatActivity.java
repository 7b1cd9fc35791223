package com.galnovex.im;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.easeui.utils.EaseUserUtils;
import com.easemob.easeui.utils.GroupCache;
import com.galnovex.activity.BaseActivity;
import com.draveto.mobile.portal.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面: 参数 userId (对方或群的 id), chatType (2 为群聊), forward_msg_id (打开时转发的消息)
 */
public class ChatActivity extends BaseActivity {

	private String userId;
	private EMMessage.ChatType chatType;
	private EditText et_sendmessage;
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_activity_chat);

		userId = getIntent().getStringExtra("userId");
		if (getIntent().getIntExtra("chatType", 1) == 2) {
			chatType = EMMessage.ChatType.GroupChat;
			GroupCache.groupNameCache(this, userId);
		} else {
			chatType = EMMessage.ChatType.Chat;
		}

		TextView title = (TextView) findViewById(R.id.title);
		title.setText(chatType == EMMessage.ChatType.GroupChat ? userId : EaseUserUtils.getNick(userId));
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
		((ListView) findViewById(R.id.message_list)).setAdapter(adapter);

		et_sendmessage = (EditText) findViewById(R.id.et_sendmessage);
		findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = et_sendmessage.getText().toString();
				if (TextUtils.isEmpty(text)) {
					return;
				}
				EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
				message.addBody(new TextMessageBody(text));
				send(message);
				et_sendmessage.setText("");
			}
		});

		String forward_msg_id = getIntent().getStringExtra("forward_msg_id");
		if (savedInstanceState == null && !TextUtils.isEmpty(forward_msg_id)) {
			forward(forward_msg_id);
		}
		refresh();
	}

	/**
	 * 把已有的一条消息转发到当前会话
	 */
	private void forward(String msgId) {
		EMMessage msg = EMChatManager.getInstance().getMessage(msgId);
		if (msg == null) {
			return;
		}
		EMMessage message = null;
		if (msg.getType() == EMMessage.Type.TXT) {
			message = EMMessage.createTxtSendMessage(((TextMessageBody) msg.getBody()).getMessage(), userId);
		} else if (msg.getType() == EMMessage.Type.IMAGE) {
			message = EMMessage.createImageSendMessage(((ImageMessageBody) msg.getBody()).getLocalUrl(), true, userId);
		}
		if (message != null) {
			send(message);
		}
	}

	private void send(EMMessage message) {
		message.setReceipt(userId);
		message.setChatType(chatType);
		EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
			@Override
			public void onSuccess() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						refresh();
					}
				});
			}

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
		for (EMMessage message : EMChatManager.getInstance().getConversation(userId).getAllMessages()) {
			String text;
			if (message.getType() == EMMessage.Type.TXT) {
				text = ((TextMessageBody) message.getBody()).getMessage();
			} else if (message.getType() == EMMessage.Type.IMAGE) {
				text = "[图片]";
			} else {
				text = "";
			}
			rows.add(EaseUserUtils.getNick(message.getFrom()) + ": " + text);
		}
		adapter.clear();
		adapter.addAll(rows);
	}
}
