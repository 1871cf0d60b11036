package com.tmall.wireless.detail.datatype.rate.structured;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter of the structured rates: its label, how many rates it matches and the query that asks
 * for them ("all", "haspic:1", "append:1", ...). Read from {"label": ..., "count": ...,
 * "rateQuery": ...}.
 */
public class TMEvaluationTag {
    public String label;
    public int count;
    public String rateQuery;

    public TMEvaluationTag(JSONObject json) {
        if (json != null) {
            label = json.optString("label");
            count = json.optInt("count");
            rateQuery = json.optString("rateQuery");
        }
    }

    /** The tags of a JSON array; entries that are no object are skipped. */
    public static List<TMEvaluationTag> createList(JSONArray array) {
        List<TMEvaluationTag> list = new ArrayList<TMEvaluationTag>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                if (json != null) {
                    list.add(new TMEvaluationTag(json));
                }
            }
        }
        return list;
    }
}
