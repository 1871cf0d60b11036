/*
 * A cross-border item: its FAQ page, size chart page and the tax description, which is a list of
 * sections, each a title with name/value pairs:
 * [{"关税": [{"name": "税率", "value": "11.9%"}]}]. Other values are read from root by key.
 */
package com.taobao.android.detail.sdk.model.node;

import android.util.Pair;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HkNode extends DetailNode {
    public String faq;
    public String sizingChartUrl;
    public String taxDescTittle;
    public List<Map<String, List<Pair<String, String>>>> taxDesc = new ArrayList<Map<String, List<Pair<String, String>>>>();

    public HkNode(JSONObject data) {
        super(data);
        faq = root.getString("faq");
        sizingChartUrl = root.getString("sizingChartUrl");
        taxDescTittle = root.getString("taxDescTittle");
        JSONArray sections = root.getJSONArray("taxDesc");
        if (sections != null) {
            for (int i = 0; i < sections.size(); i++) {
                Map<String, List<Pair<String, String>>> section = new HashMap<String, List<Pair<String, String>>>();
                for (Map.Entry<String, Object> entry : sections.getJSONObject(i).entrySet()) {
                    section.put(entry.getKey(), PropsNode.toPairs(sections.getJSONObject(i).getJSONArray(entry.getKey())));
                }
                taxDesc.add(section);
            }
        }
    }
}
