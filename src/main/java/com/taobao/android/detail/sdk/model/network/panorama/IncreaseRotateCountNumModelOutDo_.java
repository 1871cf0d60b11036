/*
 * The gateway answer of adding panorama turns; data is bound from the answer's data.
 */
package com.taobao.android.detail.sdk.model.network.panorama;

import mtopsdk.mtop.domain.BaseOutDo;

public class IncreaseRotateCountNumModelOutDo_ extends BaseOutDo {
    public IncreaseRotateCountNumModel data;

    @Override
    public Object getData() {
        return data;
    }
}
