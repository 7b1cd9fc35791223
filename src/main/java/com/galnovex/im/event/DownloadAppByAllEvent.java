/*
 * Event for an app download that starts after the user confirms. It carries the app id, title,
 * download URL and the Context, so a subscriber can react only for its own screen.
 */
package com.galnovex.im.event;

import android.content.Context;

/**
 * 确认下载后开始下载应用事件
 */
public class DownloadAppByAllEvent {
    String appid;
    String title;
    String download_url;
    Context context;

    public DownloadAppByAllEvent(String appid, String title, String download_url, Context context) {
        this.appid = appid;
        this.title = title;
        this.download_url = download_url;
        this.context = context;
    }

    public String getAppid() {
        return appid;
    }

    public String getTitle() {
        return title;
    }

    public String getDownload_url() {
        return download_url;
    }

    public Context getContext() {
        return context;
    }
}
