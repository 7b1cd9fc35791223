/*
 * Event for refreshing the display while an app downloads. It carries the app, the downloaded size
 * as text and a Type value. The constructor sets all three fields, and plain getters and setters
 * expose them.
 */
package com.galnovex.im.event;

import com.galnovex.uap.global.Type;
import com.galnovex.uap.javabean.App;

/**
 * app  加载过程中刷新
 */
public class DownloadAppFlushEvent {

    App app;
    String download_size;
    Type type;

    public DownloadAppFlushEvent(App app, String download_size,Type type) {
        this.app = app;
        this.download_size = download_size;
        this.type = type;
    }

    public App getApp() {
        return app;
    }

    public void setApp(App app) {
        this.app = app;
    }

    public String getDownload_size() {
        return download_size;
    }

    public void setDownload_size(String download_size) {
        this.download_size = download_size;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
