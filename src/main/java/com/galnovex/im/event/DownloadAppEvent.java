/*
 * Event for a web page asking to download an app. It carries the app id, title and download URL,
 * plus the page's Cordova CallbackContext and the Context of the screen that asked.
 */
package com.galnovex.im.event;

import android.content.Context;

import org.apache.cordova.CallbackContext;

/**
 * 页面请求下载应用事件
 */
public class DownloadAppEvent {
    String appid;
    String title;
    String download_url;
    /**
     * Kept so that a subscriber can send an answer back to the JavaScript side that made the
     * request.
     */
    CallbackContext callbackContext;
    Context context;

    public DownloadAppEvent(String appid, String title, String download_url, CallbackContext callbackContext, Context context) {
        this.appid = appid;
        this.title = title;
        this.download_url = download_url;
        this.callbackContext = callbackContext;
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

    public CallbackContext getCallbackContext() {
        return callbackContext;
    }

    public Context getContext() {
        return context;
    }
}
