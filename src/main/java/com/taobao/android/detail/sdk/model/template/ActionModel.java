/*
 * Keeps one action config read from JSON: its type under key, and its params value as a string in
 * mapping.
 */
package com.taobao.android.detail.sdk.model.template;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * Action配置类
 */
public class ActionModel implements Serializable {
    public String key;//action类型
    public JSONObject params;//action参数
    protected String mapping;//action参数

    public ActionModel(JSONObject actionConfig) {
        this.key = actionConfig.getString("key");
        this.mapping = actionConfig.getString("params");
    }

    public ActionModel(ActionModel src) {
        if (src != null) {
            key = src.key;
            mapping = src.mapping;
            // Only this copy constructor parses mapping into params. A null src leaves every field
            // null.
            params = JSONObject.parseObject(src.mapping);
        }
    }

}
