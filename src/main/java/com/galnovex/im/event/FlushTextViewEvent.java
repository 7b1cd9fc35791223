/*
 * Event that pairs a TextView with the string meant for it, so a subscriber can update that view.
 * The constructor sets both values.
 */
package com.galnovex.im.event;

import android.widget.TextView;

/**
 * 刷新tv事件
 *
 */

public class FlushTextViewEvent {


    TextView tv;
    String str;

    public FlushTextViewEvent(TextView tv, String str) {
        this.tv = tv;
        this.str = str;
    }

    public TextView getTv() {
        return tv;
    }

    public void setTv(TextView tv) {
        this.tv = tv;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
