package com.galnovex.im.event;

/**
 * 选人事件
 *
 */
public class SelectUserEvent {
}
