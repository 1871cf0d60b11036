/*
 * Has the same shape as MarketBagPriceOutDo_ and wraps MarketBagPrice, but the client parses into
 * MarketBagPriceOutDo_.
 */
package com.taobao.android.detail.sdk.request.market;

import mtopsdk.mtop.domain.BaseOutDo;

public class MarketBagPriceResult extends BaseOutDo {
    public MarketBagPrice data;
    @Override
    public Object getData() {
        return data;
    }
}
