/*
 * One campaign of a price (the "campaignInfos" of the price section). The entry keeps the
 * object it was read from and writes it back as it came.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMCampaignInfo extends DataBase {

    private final JSONObject data;

    public TMCampaignInfo(JSONObject data) {
        this.data = data;
    }

    /** One entry per element of the array; a null array gives an empty list. */
    public static ArrayList<TMCampaignInfo> createWithJSONArray(JSONArray array) {
        ArrayList<TMCampaignInfo> result = new ArrayList<TMCampaignInfo>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                result.add(new TMCampaignInfo(array.optJSONObject(i)));
            }
        }
        return result;
    }

    @Override
    public JSONObject toJSONData() {
        return data;
    }
}
