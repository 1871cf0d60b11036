/*
 * Reads one rule config from JSON into fields: filter, the mapping string, the action names, the
 * style and the children array. root keeps the whole config object.
 */
package com.taobao.android.detail.sdk.model.template;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

import unnamed.StyleUtil;
import unnamed.ValueMapper;

/**
 * 组件模型配置类
 */
public class RuleModel implements Serializable {
    public String filter;
    public List<String> actions;
    public String mapping;
    public String style;
    public JSONArray children;
    public JSONObject root;

    public RuleModel(JSONObject ruleConfig) {
        root = ruleConfig;
        filter = ruleConfig.getString("filter");
        // The mapping string is read from the model key, not from a key named mapping.
        mapping = ruleConfig.getString("model");
        JSONArray array = ruleConfig.getJSONArray("actions");
        actions = initAction(array);
        //初始化样式
        style = StyleUtil.orEmpty(ruleConfig.getString("style"));
        children = ruleConfig.getJSONArray("children");
    }

    private List<String> initAction(JSONArray array) {
        // actions is built by converting the actions array through this mapper.
        return StyleUtil.toList(array, new ValueMapper<String>() {
            @Override
            public String convert(Object s) {
                // The cast throws ClassCastException for any entry handed in that is not a String.
                return (String) s;
            }
        });
    }


}
