/*
 * The supermarket's hot activities shown on the page.
 */
package com.taobao.android.detail.sdk.model.network.market;

public class MarketHotActivity {
    public MarketHotActivityData data;
}
