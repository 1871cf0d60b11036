/*
 * Out-object wrapping a RecommendBuyMoreModel; getData returns that payload field unchanged.
 */
package com.taobao.android.detail.sdk.request.recommend;

import mtopsdk.mtop.domain.BaseOutDo;

public class RecommendBuyMoreModelOutDo_ extends BaseOutDo {

    public RecommendBuyMoreModel data;

    @Override public Object getData() {
        return data;
    }
}
