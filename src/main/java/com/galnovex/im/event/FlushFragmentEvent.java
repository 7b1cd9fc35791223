package com.galnovex.im.event;

/**
 * 刷新fragment事件
 */

public class FlushFragmentEvent {
}
