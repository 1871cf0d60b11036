package com.tmall.wireless.detail.datatype.rate.structured;

import com.tmall.wireless.detail.datatype.rate.TMCommentItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * One page of the structured rates (version "2.0" of the rates tab): the rates of the page, the
 * filter tags, the statistic rings, the buyer locations to pick from with the one the answer is
 * for, the delivery time line and the paging. Read from
 * {"rateList": [...], "tagList": [...], "structuredRateStatisticItems": [...],
 * "locationList": ["浙江", ...], "locationIndex": 0, "logisticTimeCostLabel": ...,
 * "logisticTimeCost": ..., "currPage": 1, "lastPage": 3}.
 */
public class TMEvaluation {
    public List<TMCommentItem> rateList;
    public List<TMEvaluationTag> tagList;
    public List<TMEvaluationStatisticItem> structuredRateStatisticItems;
    public String[] locationList;
    public int locationIndex;
    public String logisticTimeCostLabel;
    public String logisticTimeCost;
    private int currentPage;
    private int lastPage;

    public TMEvaluation(JSONObject json) {
        if (json == null) {
            return;
        }
        JSONArray rates = json.optJSONArray("rateList");
        if (rates != null) {
            rateList = TMCommentItem.createWithJSONArray(rates);
        }
        JSONArray tags = json.optJSONArray("tagList");
        if (tags != null) {
            tagList = TMEvaluationTag.createList(tags);
        }
        JSONArray statistics = json.optJSONArray("structuredRateStatisticItems");
        if (statistics != null) {
            structuredRateStatisticItems = TMEvaluationStatisticItem.createList(statistics);
        }
        JSONArray locations = json.optJSONArray("locationList");
        if (locations != null) {
            locationList = new String[locations.length()];
            for (int i = 0; i < locations.length(); i++) {
                locationList[i] = locations.optString(i);
            }
        }
        locationIndex = json.optInt("locationIndex");
        logisticTimeCostLabel = json.optString("logisticTimeCostLabel");
        logisticTimeCost = json.optString("logisticTimeCost");
        currentPage = json.optInt("currPage");
        lastPage = json.optInt("lastPage");
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }
}
