/*
 * Parses one rated sub order from a JSON object and builds a list of sub orders from a JSON array.
 * A sub order holds ids, a title, nicknames, an amount, an end time and a picture URL. Every key
 * comes from the PARAM_ constants, and of the fields only sellerId is public.
 */
package com.tmall.wireless.detail.datatype.rate;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMRateSubOrderInfo extends DataBase {

    public static final String PARAM_BIZ_ORDER_ID = "bizOrderId";
    public static final String PARAM_AUCTION_ID = "auctionId";
    public static final String PARAM_AUCTION_TITLE = "auctionTitle";
    public static final String PARAM_SELLER_ID = "sellerId";
    public static final String PARAM_BUYER_ID = "buyerId";
    public static final String PARAM_SELLER_NICK = "sellerNick";
    public static final String PARAM_BUYER_NICK = "buyerNick";
    public static final String PARAM_BUY_AMOUNT = "buyAmount";
    public static final String PARAM_END_TIME = "endTime";
    public static final String PARAM_AUCTION_PIC_URL = "auctionPicUrl";

    private long bizOrderId;
    private long auctionId;
    private String auctionTitle;
    public long sellerId;
    private long buyerId;
    private String sellerNick;
    private String buyerNick;
    private long buyAmount;
    /**
     * Kept as the raw long read from JSON; no unit conversion happens here.
     */
    private long endTime;
    private String auctionPicUrl;

    /**
     * Numeric fields use optLong, which gives 0 for a missing key and also parses numeric strings,
     * so "123" becomes 123. Text fields default to "". With null input every long stays 0 and
     * every string stays null, unlike the empty strings of a present but sparse object.
     */
    public TMRateSubOrderInfo(JSONObject jsonobj) {
        if (jsonobj != null) {
            bizOrderId = jsonobj.optLong(PARAM_BIZ_ORDER_ID);
            auctionId = jsonobj.optLong(PARAM_AUCTION_ID);
            auctionTitle = jsonobj.optString(PARAM_AUCTION_TITLE, "");
            sellerId = jsonobj.optLong(PARAM_SELLER_ID);
            buyerId = jsonobj.optLong(PARAM_BUYER_ID);
            sellerNick = jsonobj.optString(PARAM_SELLER_NICK, "");
            buyerNick = jsonobj.optString(PARAM_BUYER_NICK, "");
            buyAmount = jsonobj.optLong(PARAM_BUY_AMOUNT);
            endTime = jsonobj.optLong(PARAM_END_TIME);
            auctionPicUrl = jsonobj.optString(PARAM_AUCTION_PIC_URL, "");
        }
    }

    public JSONObject toJSONData() {
        return null;
    }

    /**
     * Follows the same null-versus-empty rule as the rating-entry list: a null array returns null
     * and an empty array returns an empty list. A slot that is not an object still adds a sub
     * order with default fields, so the list length matches the array length.
     */
    public static ArrayList<TMRateSubOrderInfo> createWithJSONArray(JSONArray jsonArray) {
        if (jsonArray != null) {
            ArrayList<TMRateSubOrderInfo> suborderlist = new ArrayList<TMRateSubOrderInfo>();
            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
                TMRateSubOrderInfo orderinfo = new TMRateSubOrderInfo(jsonArray.optJSONObject(i));
                if (orderinfo != null) {
                    suborderlist.add(orderinfo);
                }
            }
            return suborderlist;
        }
        return null;
    }

}
