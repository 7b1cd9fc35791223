/*
 * Lazily created singleton that sets up EaseUI at most once until reset. It installs a profile
 * provider that turns a username into an EaseUser, using the name and photo URL of the UserInfo
 * stored under that username. reset removes the provider and lets init run again.
 */
package com.galnovex.im;

import android.app.Application;

import com.easemob.easeui.controller.EaseUI;
import com.easemob.easeui.domain.EaseUser;
import com.easemob.easeui.model.UserInfo;
import com.galnovex.uap.util.SP;

/**
 * IM 初始化: 用户昵称与头像取自通讯录缓存
 */
public class IMHelper {

	private static IMHelper instance;
	private boolean inited;

	public static synchronized IMHelper getInstance() {
		if (instance == null) {
			instance = new IMHelper();
		}
		return instance;
	}

	public synchronized void init(Application application) {
		// The synchronized flag makes repeated calls harmless, for example from more than one
		// screen.
		if (inited) {
			return;
		}
		EaseUI.getInstance().init(application);
		EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
			@Override
			public EaseUser getUser(String username) {
				UserInfo info = (UserInfo) SP.readObject(username, null);
				if (info == null) {
					// With no stored record, null is returned and EaseUI has no profile data for
					// that user.
					return null;
				}
				EaseUser user = new EaseUser(username);
				user.setNick(info.getName());
				user.setAvatar(info.getPhotourl());
				return user;
			}
		});
		inited = true;
	}

	public synchronized void reset() {
		EaseUI.getInstance().setUserProfileProvider(null);
		inited = false;
	}
}
