// Stand-in for the Easemob IM SDK (com.easemob.chat.EMChatManager): sign-in and chat service kept
// in memory; each signed-in user has their own conversations, keyed by the other side's id.
package com.easemob.chat;

import com.easemob.EMCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMChatManager {
	private static final EMChatManager instance = new EMChatManager();
	/** the one error number of this stand-in; the message tells what failed */
	private static final int ERROR = 1;

	/** user -> (conversation id -> conversation); stays after logout, as the SDK's local store does */
	private final Map<String, Map<String, EMConversation>> store = new HashMap<String, Map<String, EMConversation>>();

	private String currentUser;

	public static EMChatManager getInstance() {
		return instance;
	}

	/** Names are case-insensitive in IM and kept in lower case, as the SDK does. */
	public synchronized void login(String username, String password, EMCallBack callback) {
		if (username == null || username.length() == 0) {
			callback.onError(ERROR, "invalid user name");
			return;
		}
		if (password == null || password.length() == 0) {
			callback.onError(ERROR, "invalid password");
			return;
		}
		currentUser = username.toLowerCase();
		callback.onSuccess();
	}

	public synchronized void logout() {
		currentUser = null;
	}

	public synchronized String getCurrentUser() {
		return currentUser;
	}

	/** Conversations are held in memory already; nothing to read in. */
	public void loadAllConversations() {
	}

	/** The conversation with that user or group, made empty on first use. */
	public synchronized EMConversation getConversation(String id) {
		Map<String, EMConversation> map = conversations();
		EMConversation conversation = map.get(id);
		if (conversation == null) {
			conversation = new EMConversation();
			map.put(id, conversation);
		}
		return conversation;
	}

	/** Sends as the signed-in user: the message joins the conversation of its receiver. */
	public void sendMessage(EMMessage message, EMCallBack callback) {
		synchronized (this) {
			if (currentUser == null) {
				if (callback != null) {
					callback.onError(ERROR, "not logged in");
				}
				return;
			}
			message.from = currentUser;
			getConversation(message.getTo()).addMessage(message);
		}
		if (callback != null) {
			callback.onSuccess();
		}
	}

	/** A message of the signed-in user's conversations, or null. */
	public synchronized EMMessage getMessage(String msgId) {
		for (EMConversation conversation : conversations().values()) {
			for (EMMessage message : conversation.getAllMessages()) {
				if (message.getMsgId().equals(msgId)) {
					return message;
				}
			}
		}
		return null;
	}

	private Map<String, EMConversation> conversations() {
		String user = currentUser == null ? "" : currentUser;
		Map<String, EMConversation> map = store.get(user);
		if (map == null) {
			map = new HashMap<String, EMConversation>();
			store.put(user, map);
		}
		return map;
	}
}
