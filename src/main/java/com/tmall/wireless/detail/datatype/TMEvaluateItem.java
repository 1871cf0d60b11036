/*
 * Holds one evaluation entry (title, score, gap, count, order and newTitle) parsed from JSON.
 * createWithJSONArray turns an array into a list in array order.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMEvaluateItem extends DataBase {

    private String title;
    private String score;
    private String highGap;
    private long count;
    public int order;
    public String newTitle;

    public static ArrayList<TMEvaluateItem> createWithJSONArray(JSONArray array) {
        ArrayList<TMEvaluateItem> result = new ArrayList<TMEvaluateItem>();

        // A null or empty array gives an empty list, never null.
        if (array == null || array.length() <= 0) {
            return result;
        }

        for (int i = 0; i< array.length(); i++) {
            // Non-object entries still add an item with all fields at their defaults (null
            // strings, zero numbers), so the list size always equals the array length.
            TMEvaluateItem item = new TMEvaluateItem(array.optJSONObject(i));
            result.add(item);
        }

        return result;
    }

    public TMEvaluateItem(JSONObject json) {
        if (json != null) {
            title = json.optString("title");
            score = json.optString("score");
            highGap = json.optString("highGap");
            count = json.optLong("count");
            newTitle = json.optString("newTitle");
            order = json.optInt("order");
        }

    }

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }

    public String getHighGap() {
        return highGap;
    }

    public long getCount() {
        return count;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }
}
