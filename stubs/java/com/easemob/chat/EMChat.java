// Stand-in for the Easemob IM SDK (com.easemob.chat.EMChat): keeps the app key the app sets.
package com.easemob.chat;

public class EMChat {
	private static final EMChat instance = new EMChat();

	private String appkey;

	public static EMChat getInstance() {
		return instance;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}
}
