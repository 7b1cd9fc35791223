// Stand-in for the EaseUI library (com.easemob.easeui.domain.EaseUser): an IM user's nickname (name and
// avatar are taken but not kept: the app reads only the nickname).
package com.easemob.easeui.domain;

public class EaseUser {
	private String nick;

	public EaseUser(String username) {
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public void setAvatar(String avatar) {
	}
}
