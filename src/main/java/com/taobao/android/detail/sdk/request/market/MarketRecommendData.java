/*
 * The supermarket recommendations of an item.
 */
package com.taobao.android.detail.sdk.request.market;

public class MarketRecommendData {
    public MarketRecommendResult resultValue;
}
