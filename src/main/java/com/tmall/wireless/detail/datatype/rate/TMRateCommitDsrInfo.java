/*
 * Holds one rating score with its key and writes both as a two-field JSON object under the "key"
 * and "attrValue" names.
 */
package com.tmall.wireless.detail.datatype.rate;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMRateCommitDsrInfo extends DataBase {

    public static final String PARAM_KEY = "key";
    public static final String PARAM_ATTRVALUE = "attrValue";

    public int key;
    private int attrValue;

    /**
     * The value comes first and the key second, so new TMRateCommitDsrInfo(5, 1) gives key 1 and
     * attrValue 5.
     */
    public TMRateCommitDsrInfo(int value, int key) {
        attrValue = value;
        this.key = key;
    }

    public JSONObject toJSONData() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(PARAM_KEY, key);
            obj.put(PARAM_ATTRVALUE, attrValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

}
