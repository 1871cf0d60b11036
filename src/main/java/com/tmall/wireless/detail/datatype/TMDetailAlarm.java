/*
 * Holds the presale reminder timestamp read from a JSON object.
 */
package com.tmall.wireless.detail.datatype;

import org.json.JSONObject;

import unnamed.DataBase;

/**
 * 预售提醒需要的预售时间戳
 */
public class TMDetailAlarm extends DataBase {
    
    // 预售提醒时间戳
    private long scheduleTime;
    
    public TMDetailAlarm(JSONObject obj) {
        super();
        if (obj != null) {
            // optLong gives 0 when the key is missing, the same value the field keeps when obj is
            // null.
            scheduleTime = obj.optLong("scheduleTime");
        }
    }
    
    @Override
    public JSONObject toJSONData() {
        return null;
    }
    
    public long getScheduleTime() {
        return scheduleTime;
    }
}
