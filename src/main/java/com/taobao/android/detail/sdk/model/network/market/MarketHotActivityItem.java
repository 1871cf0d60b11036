/*
 * A hot activity: its picture and its page.
 */
package com.taobao.android.detail.sdk.model.network.market;

public class MarketHotActivityItem {
    public String img;
    public String url;
}
