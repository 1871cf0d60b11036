/*
 * Holds one unique item of a per-sku service: price and view price as strings and a long unique
 * id. TMSkuServices builds arrays of it from its uniqueServices key through createWithJsonArray.
 */
package com.tmall.wireless.detail.datatype.district;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMUniqueItem extends DataBase {
    public static final String PARAM_PRICE = "price";
    public static final String PARAM_VIEW_PRICE = "viewPrice";
    public static final String PARAM_UNIQUE_ID = "uniqueId";
    
    private String price;
    private String viewPrice;
    private long uniqueId;
    
    /**
     * Missing keys give optString's empty string and optLong's 0; a null data object leaves the
     * strings null and the id 0.
     */
    public TMUniqueItem(JSONObject data) {
        if (data != null) {
            this.price = data.optString(PARAM_PRICE);
            this.uniqueId = data.optLong(PARAM_UNIQUE_ID);
            this.viewPrice = data.optString(PARAM_VIEW_PRICE);
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    /**
     * Null for a null or empty array. Each index gets an instance, with defaults standing in for
     * elements that are not objects, so positions match the JSON array.
     */
    public static TMUniqueItem[] createWithJsonArray(JSONArray array) {
        TMUniqueItem[] uniqueItems = null;
        if (array != null && array.length() > 0) {
            uniqueItems = new TMUniqueItem[array.length()];
            for (int i = 0; i < array.length(); i++) {
                uniqueItems[i] = new TMUniqueItem(array.optJSONObject(i));
            }
        }
        return uniqueItems;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getViewPrice() {
        return viewPrice;
    }

    public void setViewPrice(String viewPrice) {
        this.viewPrice = viewPrice;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

}
