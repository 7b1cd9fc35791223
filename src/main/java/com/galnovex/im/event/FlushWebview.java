/*
 * Event asking for a webview refresh, identified only by the control key string it carries.
 */
package com.galnovex.im.event;

/**
 * 刷新webview
 */
public class FlushWebview {
    private String control_key;

    public FlushWebview(String control_key) {
        this.control_key = control_key;
    }

    public String getControl_key() {
        return control_key;
    }

    public void setControl_key(String control_key) {
        this.control_key = control_key;
    }
}
