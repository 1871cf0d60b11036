/*
 * Parses one recommended item: id, title, price, image, page parameters, sku flag and image type.
 * createWithJSONArray builds a list from a JSON array, and getCloneItem makes a shallow copy for
 * reuse.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;
import unnamed.StringUtils7;

public class TMRecommendItem extends DataBase {

    /**
     * Boxed Boolean, so it is null until the constructor runs with a non-null object.
     */
    public Boolean hasSku;
    private long itemId;
    private String title;
    private double price;
    public String image;
    /**
     * Never read from JSON; it stays "" unless copied in by getCloneItem.
     */
    private String scm = "";
    public Map<String, String> pageParam;
    public int imageType;

    public TMRecommendItem() { }

    public TMRecommendItem(JSONObject obj) {
        if (obj != null) {
            itemId = obj.optLong("itemId");
            // A missing or non-numeric price gives NaN, which is what optDouble returns on
            // failure.
            price = obj.optDouble("price");
            title = obj.optString("title");
            image = obj.optString("image");
            pageParam = StringUtils7.parseParams(obj.optString("pageParam"));
            hasSku = obj.optBoolean("hasSku");
            imageType = obj.optInt("imageType", 0);
        }
    }

    /**
     * Always returns a list; non-object elements add items with default fields.
     */
    public static ArrayList<TMRecommendItem> createWithJSONArray(JSONArray array) {
        ArrayList<TMRecommendItem> items = new ArrayList<TMRecommendItem>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                items.add(new TMRecommendItem(array.optJSONObject(i)));
            }
        }
        return items;
    }

    /**
     * Copies id, title, price, image, scm and pageParam. hasSku and imageType are left at null and
     * 0. pageParam is the same map object, so changes to it show in both items.
     */
    public TMRecommendItem getCloneItem() {
        TMRecommendItem item = new TMRecommendItem();
        item.itemId = itemId;
        item.title = title;
        item.price = price;
        item.image = image;
        item.scm = scm;
        item.pageParam = pageParam;
        return item;
    }

    public long getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getScm() {
        return scm;
    }

    public Map<String, String> getPageParam() {
        return pageParam;
    }
    
    @Override
    public JSONObject toJSONData() {
        return null;
    }
}
