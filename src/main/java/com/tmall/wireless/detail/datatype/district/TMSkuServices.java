/*
 * Holds one per-sku service entry: id, price, view price and a nested array of TMUniqueItem.
 * TMService.getSkuServiceBySkuid feeds it the JSON array chosen for a sku id through
 * createWithJsonArray, which creates one instance per array index.
 */
package com.tmall.wireless.detail.datatype.district;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMSkuServices extends DataBase {
    public static final String PARAM_ID = "id";
    public static final String PARAM_PRICE = "price";
    public static final String PARAM_VIEWPRICE = "viewPrice";
    public static final String PARAM_UNIQUE_SERVICES = "uniqueServices";
    
    private long id;
    private String price;
    private String viewPrice;
    private TMUniqueItem[] uniqueServices;
    
    /**
     * The price fields stay as strings from optString, and a missing key gives the empty string;
     * null data leaves them null and id 0.
     */
    public TMSkuServices(JSONObject data) {
        if (data != null) {
            this.id = data.optLong(PARAM_ID);
            this.price = data.optString(PARAM_PRICE);
            this.viewPrice = data.optString(PARAM_VIEWPRICE);
            // Null when the nested array is absent or empty.
            this.uniqueServices = TMUniqueItem.createWithJsonArray(data.optJSONArray(PARAM_UNIQUE_SERVICES));
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    /**
     * Returns null for a null or empty array. A non-object element still gets an instance with
     * default fields, so no slot is null and the indexes match the JSON array.
     */
    public static TMSkuServices[] createWithJsonArray(JSONArray array) {
        TMSkuServices[] uniqueItems = null;
        if (array != null && array.length() > 0) {
            uniqueItems = new TMSkuServices[array.length()];
            for (int i = 0; i < array.length(); i++) {
                uniqueItems[i] = new TMSkuServices(array.optJSONObject(i));
            }
        }
        return uniqueItems;
    }
    
    public long getId() {
        return id;
    }
    
    public void setId(long id) {
        this.id = id;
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

    public TMUniqueItem[] getUniqueServices() {
        return uniqueServices;
    }

    public void setUniqueServices(TMUniqueItem[] uniqueServices) {
        this.uniqueServices = uniqueServices;
    }

}
