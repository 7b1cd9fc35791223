/*
 * Requests a refresh of the home app list. It carries a Type and either a ready JSON string or a
 * list of App objects; getJson turns the list into a JSON array the first time it is needed.
 */
package com.galnovex.im.event;

import com.galnovex.uap.global.Type;
import com.galnovex.uap.javabean.App;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 刷新首页应用列表; json 为空时由 apps 生成应用的 JSON 数组
 */
public class FlushLaunchEvent {
    Type type;
    List<App> apps;
    String json;

    public FlushLaunchEvent(Type type, List<App> apps, String json) {
        this.type = type;
        this.apps = apps;
        this.json = json;
    }

    public Type getType() {
        return type;
    }

    public String getJson() {
        // Runs only while json is null. The built string is cached, so later calls return the same
        // text, and if both json and apps are null, null is returned.
        if (json == null && apps != null) {
            JSONArray array = new JSONArray();
            try {
                for (App app : apps) {
                    JSONObject obj = new JSONObject();
                    // org.json drops a key whose value is null, so App fields that are null are
                    // left out of that app's object.
                    obj.put("applicationId", app.getApplicationId());
                    obj.put("title", app.getTitle());
                    obj.put("andversion", app.getAndversion());
                    obj.put("iconurl", app.getIconurl());
                    obj.put("webiconurl", app.getWebiconurl());
                    obj.put("url", app.getUrl());
                    obj.put("weburl", app.getWeburl());
                    obj.put("packageName", app.getPackageName());
                    obj.put("scop_type", app.getScop_type());
                    obj.put("nav", app.getNav());
                    array.put(obj);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            json = array.toString();
        }
        return json;
    }
}
