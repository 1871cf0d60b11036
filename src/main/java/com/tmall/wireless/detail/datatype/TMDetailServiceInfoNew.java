/*
 * Parses a service block in which the service options are grouped by numeric key. The constructor
 * reads the flags and fills two maps. Price lists come from TMSkuServicePriceItem. Service item
 * lists come from the local createMapWithJSON, which turns each key of "skuServiceItems" into a
 * Long and each value object into a list through createServiceListWithJSON. After construction the
 * data is only read through getters.
 */
package com.tmall.wireless.detail.datatype;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMDetailServiceInfoNew extends DataBase {

    private long divisionId;
    private boolean isSuccess;
    private String serviceType;
    private HashMap<Long, TMServiceItem> items;
    private HashMap<Long, ArrayList<TMSkuServicePriceItem>> skuServicePriceListMap;
    private HashMap<Long, ArrayList<TMServiceItem>> skuServiceListMap;
    private boolean mustselectedService = false;//是否必选搭配服务
    private boolean multipleable=false;//是否为多选

    public TMDetailServiceInfoNew(JSONObject json) {
        if (json == null) {
            return;
        }

        divisionId = json.optLong("divisionId");
        isSuccess = json.optBoolean("isSuccess", false);
        mustselectedService = json.optBoolean("mustSelectService", false);
        // Here a missing "multipleSelectable" key yields true, unlike the field initializer false.
        // Any non-null json therefore defaults to multiple selection, and only a null json leaves
        // it false.
        multipleable=json.optBoolean("multipleSelectable", true);
        serviceType = json.optString("serviceType");
        skuServicePriceListMap = TMSkuServicePriceItem.createMapWithJSON(json.optJSONObject("skuServiceListMap"));
        // The key "skuServiceItems" fills skuServiceListMap, while the key "skuServiceListMap"
        // fills the price map on the line above.
        skuServiceListMap = createMapWithJSON(json.optJSONObject("skuServiceItems"));
    }

    public boolean isMustselectedService() {
        return mustselectedService;
    }

    public boolean isMultipleable() {
        return multipleable;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public long getDivisionId() {
        return divisionId;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getServiceType() {
        return serviceType;
    }

    public HashMap<Long, ArrayList<TMSkuServicePriceItem>> getSkuServicePriceListMap() {
        return skuServicePriceListMap;
    }

    public HashMap<Long, ArrayList<TMServiceItem>> getSkuServiceListMap() {
        return skuServiceListMap;
    }

    /**
     * Returns an empty map for a null or empty json, never null. Example: {"101":{"a":{...}}}
     * gives 101 mapped to a list holding one TMServiceItem.
     */
    public static HashMap<Long, ArrayList<TMServiceItem>> createMapWithJSON(JSONObject json) {
        HashMap<Long, ArrayList<TMServiceItem>> result = new HashMap<Long, ArrayList<TMServiceItem>>();

        if (json == null || json.length() <= 0) {
            return result;
        }

        // Both exceptions are caught outside the loop. A key that is not a number ends parsing at
        // that point: entries already put stay, and keys after it in names() order are dropped.
        // Empty key names are skipped without stopping.
        try {
            JSONArray array = json.names();
            for (int i = 0; i < array.length(); i++) {
                String str = array.getString(i);
                if (!TextUtils.isEmpty(str)) {
                    result.put(Long.parseLong(str), createServiceListWithJSON(json.optJSONObject(str)));
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Builds one TMServiceItem per key of json, ignoring the key names themselves; list order
     * follows json.names(). A null or empty json gives an empty list.
     */
    public static ArrayList<TMServiceItem> createServiceListWithJSON(JSONObject json) {
        ArrayList<TMServiceItem> result = new ArrayList<TMServiceItem>();
        if (json == null || json.length() <= 0) {
            return result;
        }
        JSONArray array = json.names();

        for (int i = 0; i < json.length(); i++) {
            // Each key has its own try, so a failing key is logged and skipped while the rest
            // still load, unlike the map builder above.
            try {
                String str = array.getString(i);
                result.add(new TMServiceItem(json.optJSONObject(str)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return result;
    }
}
