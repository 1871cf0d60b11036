/*
 * Wraps MarketRecommendData as the class the recommend client parses into.
 */
package com.taobao.android.detail.sdk.request.market;

import mtopsdk.mtop.domain.BaseOutDo;

public class MarketRecommendDataOutDo_ extends BaseOutDo {
    public MarketRecommendData data;
    @Override
    public Object getData() {
        return data;
    }
}
