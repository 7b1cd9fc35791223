package com.galnovex.im.event;

import android.content.Context;

/**
 *
 * 等待事件
 */
public class WaitEvent {

    boolean iSshow;
    Context context;

    public WaitEvent(Context context,boolean iSshow) {
        this.context = context;
        this.iSshow = iSshow;
    }

    public boolean  iSshow() {
        return iSshow;
    }

    public void setiSshow(boolean iSshow) {
        this.iSshow = iSshow;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
