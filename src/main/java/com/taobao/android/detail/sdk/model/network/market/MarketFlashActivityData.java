/*
 * The flash sale: its title, page, end time (epoch millis) and items.
 */
package com.taobao.android.detail.sdk.model.network.market;

import java.util.ArrayList;

public class MarketFlashActivityData {
    public String title;
    public String url;
    public long time;
    public ArrayList<MarketFlashActivityItem> itemList;
}
