/*
 * Extra resources shown on the page: entrances keyed by kind (the size chart under
 * MAP_KEY_CHIMA, the 3D view under MAP_KEY_THREED), related productions, shop resources, and
 * the types of promotion and memo entries that view models and actions carry.
 */
package com.taobao.android.detail.sdk.model.node;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class ResourceNode {
    public static final String MAP_KEY_CHIMA = "chima";
    public static final String MAP_KEY_THREED = "threeD";

    public HashMap<String, Entrance> entrances = new HashMap<String, Entrance>();
    public String relatedProductionTitle;
    public ArrayList<RelatedProduction> relatedProductionList;
    public ArrayList<ShopResource> shopResources;

    public static class Entrance {
        public String title;
        public String text;
        public String url;
    }

    /**
     * Another version of the item (such as another capacity), with the one shown marked selected.
     */
    public static class RelatedProduction {
        public ArrayList<String> names;
        public String url;
        public boolean selected;
    }

    public static class ShopResource {
        public String title;
        public String url;
    }

    public static class ResourceItem {
        public String title;
        public ArrayList<String> values;
    }

    /**
     * A promotion of the shop. activityId and tags lead to the page that collects items for it.
     */
    public static class ShopPromotion {
        public String activityId;
        public String title;
        public ArrayList<String> tags;

        public ShopPromotion(JSONObject data) {
            activityId = data.getString("activityId");
            title = data.getString("title");
            tags = new ArrayList<String>();
            JSONArray array = data.getJSONArray("tags");
            if (array != null) {
                for (Object tag : array) {
                    tags.add(String.valueOf(tag));
                }
            }
        }
    }

    public static class Memo {
        /**
         * A piece of memo text, drawn in colour color when color is set.
         */
        public static class Piece {
            public String text;
            public String color;
        }
    }
}
