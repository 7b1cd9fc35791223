// Stand-in for the Easemob IM SDK (com.easemob.chat.EMMessage): a chat message (type, receiver, body, attributes).
package com.easemob.chat;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
	public enum ChatType {
		Chat, GroupChat
	}

	/**
	 * This stub has only two message kinds; the Easemob SDK's Type also has voice, video,
	 * location, file and command messages.
	 */
	public enum Type {
		TXT, IMAGE
	}

	private final Type type;
	private final String msgId = UUID.randomUUID().toString();
	private final Map<String, String> attributes = new HashMap<String, String>();
	private ChatType chatType = ChatType.Chat;
	private MessageBody body;
	private String to;
	String from;

	private EMMessage(Type type) {
		this.type = type;
	}

	public static EMMessage createSendMessage(Type type) {
		return new EMMessage(type);
	}

	public static EMMessage createTxtSendMessage(String content, String username) {
		EMMessage message = new EMMessage(Type.TXT);
		message.addBody(new TextMessageBody(content));
		message.setReceipt(username);
		return message;
	}

	public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
		EMMessage message = new EMMessage(Type.IMAGE);
		message.addBody(new ImageMessageBody(new File(filePath)));
		message.setReceipt(username);
		return message;
	}

	public Type getType() {
		return type;
	}

	public void addBody(MessageBody body) {
		this.body = body;
	}

	public MessageBody getBody() {
		return body;
	}

	public void setReceipt(String to) {
		this.to = to;
	}

	public String getTo() {
		return to;
	}

	public String getFrom() {
		return from;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setChatType(ChatType chatType) {
		this.chatType = chatType;
	}

	public ChatType getChatType() {
		return chatType;
	}

	public void setAttribute(String name, String value) {
		attributes.put(name, value);
	}

	public String getStringAttribute(String name, String defaultValue) {
		String value = attributes.get(name);
		return value == null ? defaultValue : value;
	}
}
