/*
 * The gateway answer of the panorama turn count; data is bound from the answer's data.
 */
package com.taobao.android.detail.sdk.model.network.panorama;

import mtopsdk.mtop.domain.BaseOutDo;

public class GetRotateCountNumModelOutDo_ extends BaseOutDo {
    public GetRotateCountNumModel data;

    @Override
    public Object getData() {
        return data;
    }
}
