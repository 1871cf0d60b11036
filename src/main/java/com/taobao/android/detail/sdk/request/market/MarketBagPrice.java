/*
 * Holds the bag price payload, which is a success flag plus the price model.
 */
package com.taobao.android.detail.sdk.request.market;

import java.io.Serializable;

/**
 * Data返回的结构
 */
public class MarketBagPrice implements Serializable {
    public MarketBagPriceModel model;//详细内容
    public boolean success;
}
