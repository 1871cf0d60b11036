/*
 * Parses an order-rating JSON object into an anonymity flag, a list of sub orders and a list of
 * rating entries. It hands each array to the createWithJSONArray of TMRateSubOrderInfo or
 * TMRateDsrInfo.
 */
package com.tmall.wireless.detail.datatype.rate;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.DataBase;

public class TMRateOrderInfo extends DataBase {

    public static final String PARAM_ANONY = "anony";
    public static final String PARAM_LIST = "list";
    public static final String PARAM_DSR = "dsr";

    private int annoy;
    private ArrayList<TMRateSubOrderInfo> subOrderList;
    private ArrayList<TMRateDsrInfo> dsrInfo;

    /**
     * A null object, or a missing or non-array "list" or "dsr", leaves the matching list null
     * rather than empty, so readers must check both.
     */
    public TMRateOrderInfo(JSONObject jsonobj) {
        if (jsonobj != null) {
            annoy = jsonobj.optInt(PARAM_ANONY, 0);
            subOrderList = TMRateSubOrderInfo.createWithJSONArray(jsonobj.optJSONArray(PARAM_LIST));
            dsrInfo = TMRateDsrInfo.createWithJSONArray(jsonobj.optJSONArray(PARAM_DSR));
        }
    }

    public JSONObject toJSONData() {
        return null;
    }

}
