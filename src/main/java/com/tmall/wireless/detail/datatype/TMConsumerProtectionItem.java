/*
 * One consumer-protection entry of an item (the "items" of the consumerProtection section). The entry keeps the
 * object it was read from and writes it back as it came.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMConsumerProtectionItem extends DataBase {

    private final JSONObject data;

    public TMConsumerProtectionItem(JSONObject data) {
        this.data = data;
    }

    /** One entry per element of the array; a null array gives an empty list. */
    public static ArrayList<TMConsumerProtectionItem> createWithJSONArray(JSONArray array) {
        ArrayList<TMConsumerProtectionItem> result = new ArrayList<TMConsumerProtectionItem>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                result.add(new TMConsumerProtectionItem(array.optJSONObject(i)));
            }
        }
        return result;
    }

    @Override
    public JSONObject toJSONData() {
        return data;
    }
}
