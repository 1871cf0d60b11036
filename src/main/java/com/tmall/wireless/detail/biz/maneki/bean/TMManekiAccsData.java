/*
 * Holds one pushed message as JSON fields that fastjson maps by name. TMManekiAccsService parses
 * each ACCS payload into it and hands the whole object to the layer helper and to the tracker.
 */
package com.tmall.wireless.detail.biz.maneki.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class TMManekiAccsData implements Serializable{

    @JSONField(name = "ruleId")
    public long ruleId;

    @JSONField(name = "type")
    public int type;

    @JSONField(name = "content")
    public String content;

    @JSONField(name = "displayPage")
    public int displayPage;

    @JSONField(name = "itemId")
    public long itemId;

    @JSONField(name = "itemSet")
    public List<Long> itemSet;

    @JSONField(name = "itemSetType")
    public int itemSetType;


    @JSONField(name = "shopId")
    public long shopId;

    @JSONField(name = "displayTime")
    public int displayTime;

    @JSONField(name = "jumpByCurrentItem")
    public boolean jumpByCurrentItem;



}
