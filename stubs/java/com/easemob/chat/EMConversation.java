// Stand-in for the Easemob IM SDK (com.easemob.chat.EMConversation): the messages with one user or group, in order.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
	private final String username;
	private final List<EMMessage> messages = new ArrayList<EMMessage>();

	EMConversation(String username) {
		this.username = username;
	}

	public String getUserName() {
		return username;
	}

	public synchronized List<EMMessage> getAllMessages() {
		return new ArrayList<EMMessage>(messages);
	}

	public synchronized void addMessage(EMMessage message) {
		messages.add(message);
	}
}
