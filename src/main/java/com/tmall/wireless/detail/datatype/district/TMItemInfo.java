/*
 * Parses the top-level item-info JSON. The constructor reads each known key and hands nested
 * objects to TMFeatureService, TMSalesArea, TMService and TMStock, which parse their own subtrees.
 * Each nested part stays null when its key is absent or not an object, so callers must check each
 * getter before use. Only buyMask has a setter, so the other parts stay fixed once constructed.
 */
package com.tmall.wireless.detail.datatype.district;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMItemInfo extends DataBase {
    public static final String PARAM_FEATURE_SERVICE_LIST = "featureServiceList";
    public static final String PARAM_SALES_AREA_RESTRICTION = "salesAreaRestriction";
    public static final String PARAM_SERVICE = "service";
    public static final String PARAM_STOCK = "stock";
    public static final String PARAM_BUY_MASK = "buyMark";

    /**
     * Null when the list is absent or empty, and it may hold null slots for elements that were not
     * objects.
     */
    private TMFeatureService[] feature;
    private TMSalesArea salesArea;
    private TMService service;
    private TMStock stock;
    private int buyMask;

    /**
     * A null data object leaves every reference field null and buyMask 0.
     */
    public TMItemInfo(JSONObject data) {
        if (data != null) {
            // parse featureServiceList
            JSONArray array = data.optJSONArray(PARAM_FEATURE_SERVICE_LIST);
            this.feature = TMFeatureService.createWithJsonArray(array);

            // parse salesAreaRestriction
            JSONObject salesAreaJSON = data.optJSONObject(PARAM_SALES_AREA_RESTRICTION);
            // The guard keeps the field null when the key is absent, instead of building an
            // instance with default values, so null means the part was not supplied; service and
            // stock follow the same rule.
            if (salesAreaJSON != null) {
                this.salesArea = new TMSalesArea(salesAreaJSON);
            }

            // parse service
            JSONObject serviceJSON = data.optJSONObject(PARAM_SERVICE);
            if (serviceJSON != null) {
                this.service = new TMService(serviceJSON);
            }

            // parse stock
            JSONObject stockJSON = data.optJSONObject(PARAM_STOCK);
            if (stockJSON != null) {
                this.stock = new TMStock(stockJSON);
            }
            
            // Defaults to 0 when the key is missing or its value cannot be read as an int.
            this.buyMask = data.optInt(PARAM_BUY_MASK, 0);
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public TMFeatureService[] getFeature() {
        return feature;
    }

    public TMSalesArea getSalesArea() {
        return salesArea;
    }

    public TMService getService() {
        return service;
    }

    public TMStock getStock() {
        return stock;
    }
    
    public int getBuyMask() {
        return buyMask;
    }
    
    public void setBuyMask(int buyMask) {
        this.buyMask = buyMask;
    }
}
