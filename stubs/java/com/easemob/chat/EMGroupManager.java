// Stand-in for the Easemob IM SDK (com.easemob.chat.EMGroupManager): groups live with the chat service in memory.
package com.easemob.chat;

public class EMGroupManager {
	private static final EMGroupManager instance = new EMGroupManager();

	public static EMGroupManager getInstance() {
		return instance;
	}

	/** Nothing to read in: group conversations are held by EMChatManager. */
	public void loadAllGroups() {
	}
}
