/*
 * The product parameters as name/value pairs, and for a bundle the parameters of each item in it.
 * In JSON a pair is {"name": ..., "value": ...}.
 */
package com.taobao.android.detail.sdk.model.node;

import android.util.Pair;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class PropsNode extends DetailNode {
    public ArrayList<Pair<String, String>> propList;
    public ArrayList<BundleItemProps> bundleProps = new ArrayList<BundleItemProps>();

    public PropsNode(JSONObject data) {
        super(data);
        propList = toPairs(root.getJSONArray("propList"));
        JSONArray bundle = root.getJSONArray("bundleProps");
        if (bundle != null) {
            for (int i = 0; i < bundle.size(); i++) {
                JSONObject one = bundle.getJSONObject(i);
                BundleItemProps props = new BundleItemProps();
                props.title = one.getString("title");
                props.propList = toPairs(one.getJSONArray("propList"));
                bundleProps.add(props);
            }
        }
    }

    public static ArrayList<Pair<String, String>> toPairs(JSONArray array) {
        ArrayList<Pair<String, String>> pairs = new ArrayList<Pair<String, String>>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                JSONObject pair = array.getJSONObject(i);
                pairs.add(new Pair<String, String>(pair.getString("name"), pair.getString("value")));
            }
        }
        return pairs;
    }

    /**
     * The parameters of one item of a bundle.
     */
    public static class BundleItemProps {
        public String title;
        public ArrayList<Pair<String, String>> propList;
    }
}
