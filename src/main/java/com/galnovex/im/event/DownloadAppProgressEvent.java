/*
 * Download progress identified by Context and app id. MainActivity drops events whose context is
 * not itself, and treats progress 100 as the cue to install.
 */
package com.galnovex.im.event;

import android.content.Context;

/**
 * 应用下载进度事件
 */
public class DownloadAppProgressEvent {
    Context context;
    String appid;
    int progress;

    public DownloadAppProgressEvent(Context context, String appid, int progress) {
        this.context = context;
        this.appid = appid;
        this.progress = progress;
    }

    public Context getContext() {
        return context;
    }

    public String getAppid() {
        return appid;
    }

    public int getProgress() {
        return progress;
    }
}
