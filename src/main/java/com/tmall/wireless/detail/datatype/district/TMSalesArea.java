/*
 * Models an item's sales-area restriction as two flags, a list of area strings and a raw skuPrices
 * JSON object kept unparsed. getPrice searches that object at call time: it takes the array for a
 * sku id, then the entry whose location equals the area code. COMMON_SKU_ID is used in place of a
 * null sku id.
 */
package com.tmall.wireless.detail.datatype.district;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMSalesArea extends DataBase {
    public static final String PARAM_RESTRICTION = "restriction";
    public static final String PARAM_ALL_AREA_SALES = "allAreaSales";
    public static final String PARAM_SALES_AREA = "salesArea";
    public static final String PARAM_SKU_PRICES = "skuPrices";
    
    public static final String PARAM_PRICE = "price";
    public static final String PARAM_LOCATION = "location";
    
    public static final String COMMON_SKU_ID = "0";
    
    /**
     * Both flags are false when their key is missing, through optBoolean's default.
     */
    private boolean restriction;
    private boolean allAreaSales;
    /**
     * Null, not empty, when the source array is absent or empty.
     */
    private ArrayList<String> salesArea;
    /**
     * Maps a sku id to an array of objects carrying location and price; only getPrice reads it.
     */
    private JSONObject skuPrices;
    
    public TMSalesArea(JSONObject data) {
        if (data != null) {
            this.restriction = data.optBoolean(PARAM_RESTRICTION);
            this.allAreaSales = data.optBoolean(PARAM_ALL_AREA_SALES);
            JSONArray array = data.optJSONArray(PARAM_SALES_AREA);
            this.salesArea = parseSalesArea(array);
            this.skuPrices = data.optJSONObject(PARAM_SKU_PRICES);
        }
    }
    
    /**
     * parse salesArea json
     */
    private ArrayList<String> parseSalesArea(JSONArray array) {
        // Each element is read with optString, so non-string elements are turned into text rather
        // than skipped, and the list length equals the array length.
        ArrayList<String> salesArea = null;
        if (array != null && array.length() > 0) {
            salesArea = new ArrayList<String>();
            int len = array.length();
            for (int i = 0; i < len; i++) {
                salesArea.add(array.optString(i));
            }
        }
        return salesArea;
    }
    

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public boolean isAllAreaSales() {
        return allAreaSales;
    }

    public void setAllAreaSales(boolean allAreaSales) {
        this.allAreaSales = allAreaSales;
    }

    public ArrayList<String> getSalesArea() {
        return salesArea;
    }
    
    public void setSalesArea(ArrayList<String> salesArea) {
        this.salesArea = salesArea;
    }
    
    /**
     * get price from skuPrices json
     */
    public String getPrice(String skuid, String areaCode) {
        // The area code is checked before anything else, so a null code throws even when skuPrices
        // is absent.
        if (areaCode == null) {
            throw new IllegalArgumentException("area code is null!");
        }
        // A null sku id selects the common list under "0". A sku id that is given but unknown does
        // not fall back to that list and yields null.
        if (skuid == null) {
            skuid = COMMON_SKU_ID;
        }
        String price = null;
        if (skuPrices == null) {
            return price;
        }
        JSONArray array = skuPrices.optJSONArray(skuid);
        // The first match wins. With [{location:"A1",price:"9.9"},{location:"A1",price:"8.8"}] and
        // area code "A1" the result is "9.9". No match, a missing array or an empty array all
        // return null.
        if (array != null && array.length() > 0) {
            int len = array.length();
            for (int i = 0; i < len; i++) {
                JSONObject json = array.optJSONObject(i);
                if (json != null) {
                    String location = json.optString(PARAM_LOCATION);
                    if (areaCode.equals(location)) {
                        // A matching entry without a price key yields optString's default rather
                        // than null.
                        price = json.optString(PARAM_PRICE);
                        break;
                    }
                }
            }
        }
        return price;
    }

    public boolean isRestriction() {
        return restriction;
    }

    public void setRestriction(boolean restriction) {
        this.restriction = restriction;
    }

}
