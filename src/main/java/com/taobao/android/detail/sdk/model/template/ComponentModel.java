package com.taobao.android.detail.sdk.model.template;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 组件模型：一个页面组件的配置
 * <p>
 * key names the kind of component ("pic_gallery", "bottom_bar", ...), mapping holds its data,
 * children its sub-components and actionModelList what it does when tapped. Built from
 * {"id": ..., "key": ..., "ruleId": ..., "style": ..., "mapping": {...}, "children": [...],
 * "actions": [{"key": ..., "params": {...}}]}.
 */
public class ComponentModel implements Serializable {
    public String ID;
    public String key;
    public String ruleId;
    public String style;
    public JSONObject mapping;
    public ArrayList<ComponentModel> children = new ArrayList<ComponentModel>();
    public ArrayList<ActionModel> actionModelList;

    public ComponentModel(JSONObject config) {
        ID = config.getString("id");
        key = config.getString("key");
        ruleId = config.getString("ruleId");
        style = config.getString("style");
        mapping = config.getJSONObject("mapping");
        JSONArray childArray = config.getJSONArray("children");
        if (childArray != null) {
            for (int i = 0; i < childArray.size(); i++) {
                children.add(new ComponentModel(childArray.getJSONObject(i)));
            }
        }
        JSONArray actionArray = config.getJSONArray("actions");
        if (actionArray != null) {
            actionModelList = new ArrayList<ActionModel>();
            for (int i = 0; i < actionArray.size(); i++) {
                actionModelList.add(new ActionModel(new ActionModel(actionArray.getJSONObject(i))));
            }
        }
    }
}
