/*
 * Carries one download percentage, which the update downloader posts on the event bus.
 */
package com.galnovex.im.event;

/**
 * 新版本下载进度事件
 */
public class UpdateProgressEvent {
    int progress;

    public UpdateProgressEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
