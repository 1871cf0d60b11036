/*
 * Out-object that QualityTipsRequestClient decodes into; getData returns the QualityTipsData
 * payload.
 */
package com.taobao.android.detail.sdk.request.qualitytips;

import mtopsdk.mtop.domain.BaseOutDo;

public class QualityTipsDataOutDo_ extends BaseOutDo {

    public QualityTipsData data;

    @Override public Object getData() {
        return data;
    }
}
