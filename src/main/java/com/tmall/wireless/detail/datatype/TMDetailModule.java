/*
 * Parses the module part of an item's JSON into tab items, a list of min-tab strings and brand
 * resource items. The constructor hands the object to parseJson, which appends to the three lists
 * created at field initialisation, so the getters never return null, only possibly empty lists.
 * Getters hand out the live lists, so changes made by callers show up here.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

/**
 * 商品详情中的module属性,目前有标签、品牌
 */
public class TMDetailModule extends DataBase {
    private ArrayList<TabItem> tabs = new ArrayList<TabItem>();
    private ArrayList<BrandItem> shopBrands = new ArrayList<BrandItem>();
    public ArrayList<String> minTabs = new ArrayList<String>();
    
    public TMDetailModule(JSONObject jo) {
        // Requires a non-null object: parseJson calls optJSONObject on it directly.
        parseJson(jo);
    }
    
    private void parseJson(JSONObject jo) {
        // 标签parsing
        JSONObject tabModuleNode = jo.optJSONObject("tabModule");
        if (null != tabModuleNode) {
            JSONArray tabsNode = tabModuleNode.optJSONArray("tabs");
            if (null != tabsNode) {
                TabItem tabItem;
                // Each array element is read as an object and gives one TabItem holding its name
                // and value strings, missing keys becoming empty strings.
                for (int i = 0; i < tabsNode.length(); i++) {
                    tabItem = new TabItem();
                    tabItem.name = tabsNode.optJSONObject(i).optString("name");
                    tabItem.value = tabsNode.optJSONObject(i).optString("value");
                    tabs.add(tabItem);
                }
            }
            
            // minTabs is read only when tabModule exists; each element is stored in its string
            // form.
            JSONArray minTabsJA = tabModuleNode.optJSONArray("minTabs");
            if (minTabsJA != null) {
                String tab;
                for (int i = 0; i < minTabsJA.length(); i++) {
                    tab = minTabsJA.optString(i);
                    minTabs.add(tab);
                }
            }
        }
        
        // 品牌parsing
        final JSONObject customModuleNode = jo.optJSONObject("customResourceModule");
        if (null != customModuleNode) {
            final JSONArray customResourceListNode = customModuleNode.optJSONArray("customResourceList");
            if (null != customResourceListNode) {
                BrandItem branditem;
                for (int i = 0; i < customResourceListNode.length(); i++) {
                    branditem = new BrandItem();
                    branditem.picUrl = customResourceListNode.optJSONObject(i).optString("picUrl");
                    // The JSON key is linkUrl, stored here as activityUrl.
                    branditem.activityUrl = customResourceListNode.optJSONObject(i).optString("linkUrl");
                    branditem.activityId = customResourceListNode.optJSONObject(i).optLong("activityId");
                    branditem.resourceChannelType = customResourceListNode.optJSONObject(i)
                                                                          .optString("resourceChannelType");
                    branditem.sellerId = customResourceListNode.optJSONObject(i).optLong("sellerId");
                    shopBrands.add(branditem);
                }
            }
        }
    }
    
    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public ArrayList<TabItem> getTabs() {
        return tabs;
    }

    public ArrayList<BrandItem> getBrands() {
        return shopBrands;
    }
    
    /**
     * Inner, non-static classes, so each instance holds a reference to its TMDetailModule.
     */
    public class TabItem {
        public String name;
        public String value;
    }
    
    public class BrandItem {
        public String picUrl;
        public String activityUrl;
        /**
         * These defaults only stand until parsing, which overwrites them with 0 or an empty string
         * when the keys are missing.
         */
        public long activityId = 0L;
        public String resourceChannelType = "";
        public long sellerId = 0L;
    }
    
}
