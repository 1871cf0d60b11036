/*
 * Wraps a list of TMManekiConfigData entries under the JSON key "data", so one catalog document
 * yields several configuration entries.
 */
package com.tmall.wireless.detail.biz.maneki.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class TMManekiConfigDataCatalog implements Serializable{

    /**
     * data 配置信息
     */
    @JSONField(name = "data")
    public List<TMManekiConfigData> data;

}
