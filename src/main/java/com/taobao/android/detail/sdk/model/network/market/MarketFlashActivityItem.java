/*
 * An item of a flash sale: picture and promotion price.
 */
package com.taobao.android.detail.sdk.model.network.market;

public class MarketFlashActivityItem {
    public String img;
    public String promPrice;
}
