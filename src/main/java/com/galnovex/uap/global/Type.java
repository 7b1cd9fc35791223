/*
 * Constants naming where an app list refresh came from, and the state of an app.
 */
package com.galnovex.uap.global;

/**
 * 应用列表刷新来源与应用状态
 */
public enum Type {
	START, MIDDLE, END, NET_FLUSH_LAUNCH, FROM_WEB_APPLIST_FLUSH, ENTER_WEBLIST, UPDATE, INSTALL, OPEN
}
