/*
 * Carries the elapsed recording time as an int, posted for a timer display.
 */
package com.galnovex.im.event;

/**
 * 录音计时事件
 */
public class RecordEvent {
    int time;

    public RecordEvent(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }
}
