/*
 * A supermarket flash sale shown on the page.
 */
package com.taobao.android.detail.sdk.model.network.market;

public class MarketFlashActivity {
    public MarketFlashActivityData data;
}
