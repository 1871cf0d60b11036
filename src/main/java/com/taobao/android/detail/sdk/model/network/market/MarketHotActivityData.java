/*
 * The hot activities, shown two in a row.
 */
package com.taobao.android.detail.sdk.model.network.market;

import java.util.ArrayList;

public class MarketHotActivityData {
    public ArrayList<MarketHotActivityItem> activityList;
}
