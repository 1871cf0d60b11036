/*
 * Reads a service description from JSON: division id, success flag, service type and two maps
 * keyed by Long. The TMServiceItem and TMSkuServicePriceItem helpers build the two maps. Values
 * are set once in the constructor and are then only read through getters.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.DataBase;

public class TMDetailServiceInfo extends DataBase {

    private long divisionId;
    private boolean isSuccess;
    private String serviceType;
    private HashMap<Long, TMServiceItem> items;
    private HashMap<Long, ArrayList<TMSkuServicePriceItem>> skuServiceListMap;

    /**
     * With a null json every field keeps its default, so isSuccess is false and serviceType and
     * both maps are null.
     */
    public TMDetailServiceInfo(JSONObject json) {
        if (json == null) {
            return;
        }

        divisionId = json.optLong("divisionId");
        // The explicit false default makes a missing "isSuccess" key read as failure.
        isSuccess = json.optBoolean("isSuccess", false);
        serviceType = json.optString("serviceType");
        items = TMServiceItem.createMapWithJSON(json.optJSONObject("serviceItems"));
        skuServiceListMap = TMSkuServicePriceItem.createMapWithJSON(json.optJSONObject("skuServiceListMap"));
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getServiceType() {
        return serviceType;
    }

    public HashMap<Long, TMServiceItem> getServiceItems() {
        return items;
    }

    public HashMap<Long, ArrayList<TMSkuServicePriceItem>> getSkuServiceListMap() {
        return skuServiceListMap;
    }
}
