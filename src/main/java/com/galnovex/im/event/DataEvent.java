/*
 * Event carrying a single flag that tells subscribers whether a data load came back with no data.
 */
package com.galnovex.im.event;

/**
 * 数据加载
 *
 */
public class DataEvent {
    boolean  isNoData;

    public DataEvent(boolean isNoData) {
        this.isNoData = isNoData;
    }

    public boolean isNoData() {
        return isNoData;
    }

    public void setNoData(boolean noData) {
        isNoData = noData;
    }
}
