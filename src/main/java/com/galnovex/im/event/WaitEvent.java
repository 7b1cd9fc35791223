/*
 * Event asking subscribers to show or hide a waiting indicator for the given Context.
 * CommonPlugin.downloadAttach posts one with true before a download and one with false when the
 * download ends.
 */
package com.galnovex.im.event;

import android.content.Context;

/**
 *
 * 等待事件
 */
public class WaitEvent {

    boolean isShow;
    Context context;

    public WaitEvent(Context context,boolean isShow) {
        this.context = context;
        this.isShow = isShow;
    }

    public boolean  isShow() {
        return isShow;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
