/*
 * A row of recommended items with its title; id names the kind of row.
 */
package com.taobao.android.detail.sdk.request.market;

import java.util.ArrayList;

public class MarketRecommendCategory {
    public String id;
    public String title;
    public ArrayList<MarketRecommendItem> datalist;
}
