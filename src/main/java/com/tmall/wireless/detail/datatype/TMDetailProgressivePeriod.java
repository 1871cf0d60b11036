/*
 * Holds one period's count and ratio, both kept as the raw strings from JSON rather than numbers.
 */
package com.tmall.wireless.detail.datatype;

import org.json.JSONObject;

import unnamed.DataBase;

public class TMDetailProgressivePeriod extends DataBase {

    private String ratio;

    private String count;

    public TMDetailProgressivePeriod(JSONObject obj) {
        super();
        if (obj != null) {
            // A missing key gives an empty string; a null obj leaves both fields null.
            count = obj.optString("count");
            ratio = obj.optString("ratio");
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public String getCount() {
        return count;
    }

    public String getRatio() {
        return ratio;
    }
}
