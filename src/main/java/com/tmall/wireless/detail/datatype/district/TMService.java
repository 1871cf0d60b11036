/*
 * Parses an item's service block: division, a success flag, type, an array of TMService3c entries
 * and a raw skuServices JSON object. skuServices stays unparsed until getSkuServiceBySkuid turns
 * the list for one sku id into TMSkuServices objects, so each call builds fresh instances.
 */
package com.tmall.wireless.detail.datatype.district;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMService extends DataBase {
    public static final String PARAM_SKU_SERVICES = "skuServices";
    public static final String PARAM_DIVISION = "division";
    public static final String PARAM_SUCCESS = "success";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_SERVICE_3C = "service3c";

    public static final String COMMON_SKU_ID = "0";
    
    private String division;
    private boolean success;
    private String type;
    /**
     * Null when the service3c array is absent or empty.
     */
    private TMService3c[] service3c;
    /**
     * Maps a sku id to a JSON array of per-sku service entries; the key COMMON_SKU_ID holds the
     * shared list.
     */
    private JSONObject skuServices;

    public TMService(JSONObject data) {
        if (data != null) {
            // division and type default to the empty string, so they are non-null whenever data
            // was non-null.
            this.division = data.optString(PARAM_DIVISION, "");
            JSONArray array = data.optJSONArray(PARAM_SERVICE_3C);
            if (array != null) {
                this.service3c = TMService3c.createWithJsonArray(array);
            }
            this.skuServices = data.optJSONObject(PARAM_SKU_SERVICES);
            this.success = data.optBoolean(PARAM_SUCCESS);
            this.type = data.optString(PARAM_TYPE, "");
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TMService3c[] getService3c() {
        return service3c;
    }

    public void setService3c(TMService3c[] service3c) {
        this.service3c = service3c;
    }
    
    /**
     * get id, price, viewprice from skuServices by skuid,
     * falling back to the common sku id
     */
    public TMSkuServices[] getSkuServiceBySkuid(String skuid) {
        if (skuid == null) {
            skuid = COMMON_SKU_ID;
        }
        TMSkuServices[] uniqueItems = null;
        if (skuServices != null) {
            // Lookup order is the requested sku id, then "0". For skuid "123" with only "0"
            // present, the common list is used. An empty array under the requested id is non-null,
            // so it skips the fallback and the result is null.
            JSONArray uniqueItemJSONList = skuServices.optJSONArray(skuid);
            if (uniqueItemJSONList == null) {
                uniqueItemJSONList = skuServices.optJSONArray(COMMON_SKU_ID);
            }
            // Returns null when neither key holds a non-empty array, or when skuServices itself is
            // absent.
            uniqueItems = TMSkuServices.createWithJsonArray(uniqueItemJSONList);
        }
        
        return uniqueItems;
    }
}
