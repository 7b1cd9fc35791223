/*
 * Carries the playback time of a recording as an int, posted for a timer display.
 */
package com.galnovex.im.event;

/**
 * 播放录音计时事件
 */
public class PlayEvent {
    int time;

    public PlayEvent(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }
}
