// Stand-in for the EaseUI library (com.easemob.easeui.controller.EaseUI): holds the user profile provider.
package com.easemob.easeui.controller;

import android.content.Context;

import com.easemob.easeui.domain.EaseUser;

public class EaseUI {
	private static final EaseUI instance = new EaseUI();

	private EaseUserProfileProvider userProvider;

	public interface EaseUserProfileProvider {
		EaseUser getUser(String username);
	}

	public static EaseUI getInstance() {
		return instance;
	}

	/** The chat service is in memory: nothing to start. */
	public boolean init(Context context) {
		return true;
	}

	public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
		this.userProvider = userProvider;
	}

	public EaseUserProfileProvider getUserProfileProvider() {
		return userProvider;
	}
}
