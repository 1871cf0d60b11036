/*
 * One gift of a group-buy ("wanrentuan") item. The entry keeps the
 * object it was read from and writes it back as it came.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMGift extends DataBase {

    private final JSONObject data;

    public TMGift(JSONObject data) {
        this.data = data;
    }

    /** One entry per element of the array; a null array gives an empty list. */
    public static ArrayList<TMGift> createWithJSONArray(JSONArray array) {
        ArrayList<TMGift> result = new ArrayList<TMGift>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                result.add(new TMGift(array.optJSONObject(i)));
            }
        }
        return result;
    }

    @Override
    public JSONObject toJSONData() {
        return data;
    }
}
