// Stand-in for the Easemob IM SDK (com.easemob.chat.EMConversation): the messages with one user or group, in order.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
	private final List<EMMessage> messages = new ArrayList<EMMessage>();

	public synchronized List<EMMessage> getAllMessages() {
		return new ArrayList<EMMessage>(messages);
	}

	public synchronized void addMessage(EMMessage message) {
		messages.add(message);
	}
}
