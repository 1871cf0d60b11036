/*
 * The price of the supermarket bag.
 */
package com.taobao.android.detail.sdk.request.market;

public class MarketBagPriceModel {
    /** The sum of the bag, as the answer gives it, e.g. "59.90". */
    public String price;
}
