/*
 * Reads a price item from JSON: the amount in cents and a currency code taken from the
 * auctionPoint key of the nested currency object, which stays null when currency is absent.
 */
package com.tmall.wireless.detail.datatype;

import org.json.JSONObject;

import unnamed.DataBase;

public class TMDetailPriceItem extends DataBase {

    private long cent;

    private String currencyCode;

    public TMDetailPriceItem(JSONObject obj) {
        super();

        if (obj != null) {
            cent = obj.optLong("cent");

            JSONObject currency = obj.optJSONObject("currency");
            if (currency != null) {
                currencyCode = currency.optString("auctionPoint");
            }
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

}
