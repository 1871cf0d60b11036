/*
 * Carries one order's rating submission, made of an order id, a match score, an auction id and
 * text, and turns it into a JSON object. The values are fixed at construction, and toJSONData
 * writes them under the four PARAM_ names in that order.
 */
package com.tmall.wireless.detail.datatype.rate;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMRateCommitOrderInfo extends DataBase {

    public static final String PARAM_BIZORDER_ID = "bizOrderId";
    public static final String PARAM_MATCH = "match";
    public static final String PARAM_AUCTIONID = "auctionId";
    public static final String PARAM_TXT = "txt";

    private long bizOrderId;
    private int match;
    private long auctionId;
    private String txt;

    public TMRateCommitOrderInfo(long bizOrderId, int match, long auctionId, String txt) {
        this.bizOrderId = bizOrderId;
        this.match = match;
        this.auctionId = auctionId;
        this.txt = txt;
    }

    public JSONObject toJSONData() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(PARAM_BIZORDER_ID, bizOrderId);
            obj.put(PARAM_MATCH, match);
            obj.put(PARAM_AUCTIONID, auctionId);
            // txt is the only value passed through the inherited getNoneNullString before it is
            // stored.
            obj.put(PARAM_TXT, getNoneNullString(txt));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

}
