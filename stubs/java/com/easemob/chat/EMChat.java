// Stand-in for the Easemob IM SDK (com.easemob.chat.EMChat): the chat service here is in memory and
// needs no app key, so the one the app sets is not kept.
package com.easemob.chat;

public class EMChat {
	private static final EMChat instance = new EMChat();

	public static EMChat getInstance() {
		return instance;
	}

	public void setAppkey(String appkey) {
	}
}
