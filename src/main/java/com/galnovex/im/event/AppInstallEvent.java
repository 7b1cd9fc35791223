package com.galnovex.im.event;

public class AppInstallEvent {
	String action;
	String packageName;

	public AppInstallEvent(String action, String packageName) {
		this.action = action;
		this.packageName = packageName;
	}

	public String getAction() {
		return action;
	}

	public String getPackageName() {
		return packageName;
	}
}
