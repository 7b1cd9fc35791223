/*
 * Event for the number shown on the message menu. It carries a JSON object and a flag that says
 * whether the menu itself must change. The constructor sets both values.
 */
package com.galnovex.im.event;

import org.json.JSONObject;

/**
 * messageMenu显示数字
 *
 */
public class MessageNumEvent {
        JSONObject object;
    boolean isNeedChangeMeun;

    public boolean isNeedChangeMeun() {
        return isNeedChangeMeun;
    }

    public void setNeedChangeMeun(boolean needChangeMeun) {
        isNeedChangeMeun = needChangeMeun;
    }

    public MessageNumEvent(JSONObject object,boolean isNeedChangeMeun) {
        this.object = object;
        this.isNeedChangeMeun = isNeedChangeMeun;
    }

    public JSONObject getObject() {
        return object;
    }

    public void setObject(JSONObject object) {
        this.object = object;
    }
}
