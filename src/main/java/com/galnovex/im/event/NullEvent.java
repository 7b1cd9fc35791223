package com.galnovex.im.event;

/**
 * 空事件
 *
 */
public class NullEvent {
}
