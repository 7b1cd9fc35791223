/*
 * Text for a short toast; MainActivity shows every one it receives.
 */
package com.galnovex.im.event;

/**
 * 提示信息事件
 */
public class ToastEvent {
    String text;

    public ToastEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
