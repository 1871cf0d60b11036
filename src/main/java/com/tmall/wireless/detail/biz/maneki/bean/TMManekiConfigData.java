/*
 * Holds trigger settings read from JSON: an on/off flag, a minimum trigger interval, a default
 * delay and a map of delays keyed by category id.
 */
package com.tmall.wireless.detail.biz.maneki.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Map;

public class TMManekiConfigData implements Serializable{

    @JSONField(name = "minTriggerInterval")
    public int minTriggerInterval;



    @JSONField(name = "defaultDelay")
    public int defaultDelay;

    @JSONField(name = "triggerOpen")
    public boolean triggerOpen;

    @JSONField(name = "categoryId2Delay")
    public Map<Long, Long> categoryId2Delay;






}
