/*
 * Result of a version check posted to subscribers. It holds the originating Context, a download
 * URL, an int flag, whether the check failed, whether an update is needed, and the new version
 * number with its description. All values are fixed at construction and read through getters.
 */
package com.galnovex.im.event;

import android.content.Context;

/**
 * 版本检查结果事件
 */
public class UpdateEvent {
    Context context;
    String url;
    int flag;
    boolean isError;
    boolean need_update;
    String version;
    String and_version_desc;

    public UpdateEvent(Context context, String url, int flag, boolean isError, boolean need_update, String version, String and_version_desc) {
        this.context = context;
        this.url = url;
        this.flag = flag;
        this.isError = isError;
        this.need_update = need_update;
        this.version = version;
        this.and_version_desc = and_version_desc;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public int getFlag() {
        return flag;
    }

    public boolean isError() {
        return isError;
    }

    public boolean isNeed_update() {
        return need_update;
    }

    public String getVersion() {
        return version;
    }

    public String getAnd_version_desc() {
        return and_version_desc;
    }
}
