package com.galnovex.im.event;

/**
 *刷新事件
 */
public class ReloadEvent {
}
