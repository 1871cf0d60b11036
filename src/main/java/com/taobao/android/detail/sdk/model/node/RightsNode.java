/*
 * The services and guarantees of the item, such as "七天无理由退换".
 */
package com.taobao.android.detail.sdk.model.node;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class RightsNode {
    /**
     * Starts as an empty list, not null.
     */
    public ArrayList<RightItem> rights = new ArrayList<RightItem>();

    public static class RightItem {
        public String id;
        public String title;
        public String desc;

        /**
         * Reads id, title and desc from data with getString; a missing key leaves that field null,
         * and a null data throws.
         */
        public RightItem(JSONObject data) {
            id = data.getString("id");
            title = data.getString("title");
            desc = data.getString("desc");
        }
    }
}
