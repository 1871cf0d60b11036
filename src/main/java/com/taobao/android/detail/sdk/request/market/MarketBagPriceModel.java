/*
 * The price of the supermarket bag.
 */
package com.taobao.android.detail.sdk.request.market;

public class MarketBagPriceModel {
}
