/*
 * Asks for a download by app id alone, with the requesting page's Cordova CallbackContext for the
 * reply and the Context that scopes which screen handles it.
 */
package com.galnovex.im.event;

import android.content.Context;

import org.apache.cordova.CallbackContext;

/**
 * 按 appid 开始下载应用事件
 */
public class StartDownloadAppEvent {
    String appid;
    CallbackContext callbackContext;
    Context context;

    public StartDownloadAppEvent(String appid, CallbackContext callbackContext, Context context) {
        this.appid = appid;
        this.callbackContext = callbackContext;
        this.context = context;
    }

    public String getAppid() {
        return appid;
    }

    public CallbackContext getCallbackContext() {
        return callbackContext;
    }

    public Context getContext() {
        return context;
    }
}
