/*
 * A recommended item: id, title, picture and price text.
 */
package com.taobao.android.detail.sdk.request.market;

public class MarketRecommendItem {
    public String itemId;
    public String title;
    public String picUrl;
    public String price;
}
