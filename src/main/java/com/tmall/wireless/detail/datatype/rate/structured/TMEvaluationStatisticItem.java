package com.tmall.wireless.detail.datatype.rate.structured;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One ring of the structured rates header: a measure such as "尺码合适" with the share of buyers
 * who chose its leading option, drawn in displayColor ("0xRRGGBB"), and the options buyers chose
 * from, each a filter tag. Read from {"displayLabel", "displayPercentage", "displayPercentageLabel",
 * "displayLocation", "displayColor", "optionList": [tag, ...]}.
 */
public class TMEvaluationStatisticItem {
    public String displayLabel;
    public int displayPercentage;
    public String displayPercentageLabel;
    public String displayLocation;
    public String displayColor;
    public List<TMEvaluationTag> optionList;

    public TMEvaluationStatisticItem(JSONObject json) {
        if (json != null) {
            displayLabel = json.optString("displayLabel");
            displayPercentage = json.optInt("displayPercentage");
            displayPercentageLabel = json.optString("displayPercentageLabel");
            displayLocation = json.optString("displayLocation");
            displayColor = json.optString("displayColor");
            JSONArray options = json.optJSONArray("optionList");
            if (options != null) {
                optionList = TMEvaluationTag.createList(options);
            }
        }
    }

    /** The items of a JSON array; entries that are no object are skipped. */
    public static List<TMEvaluationStatisticItem> createList(JSONArray array) {
        List<TMEvaluationStatisticItem> list = new ArrayList<TMEvaluationStatisticItem>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                if (json != null) {
                    list.add(new TMEvaluationStatisticItem(json));
                }
            }
        }
        return list;
    }
}
