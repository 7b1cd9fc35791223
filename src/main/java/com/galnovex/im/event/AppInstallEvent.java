/*
 * Carries a package broadcast's action string and package name to subscribers.
 */
package com.galnovex.im.event;

/**
 * 应用安装、卸载事件
 */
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
