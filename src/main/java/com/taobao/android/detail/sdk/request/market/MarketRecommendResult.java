/*
 * Two rows of recommended items: items like this one (seeMore) and items bought with it (buyMore).
 */
package com.taobao.android.detail.sdk.request.market;

public class MarketRecommendResult {
    public MarketRecommendCategory seeMore;
    public MarketRecommendCategory buyMore;
}
