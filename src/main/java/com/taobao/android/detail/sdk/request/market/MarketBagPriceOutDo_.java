/*
 * Wraps a MarketBagPrice as the class the bag price client parses into.
 */
package com.taobao.android.detail.sdk.request.market;

import mtopsdk.mtop.domain.BaseOutDo;

/**
 * 单品购物车返回外部结构
 */
public class MarketBagPriceOutDo_ extends BaseOutDo {
    public MarketBagPrice data;
    @Override
    public Object getData() {
        return data;
    }
}
