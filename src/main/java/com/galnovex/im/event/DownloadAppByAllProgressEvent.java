/*
 * Progress report for an app-center download. It identifies the download by Context and app title
 * rather than by id, with an int progress value.
 */
package com.galnovex.im.event;

import android.content.Context;

/**
 * 应用中心下载进度事件
 */
public class DownloadAppByAllProgressEvent {
    Context context;
    String title;
    int progress;

    public DownloadAppByAllProgressEvent(Context context, String title, int progress) {
        this.context = context;
        this.title = title;
        this.progress = progress;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public int getProgress() {
        return progress;
    }
}
