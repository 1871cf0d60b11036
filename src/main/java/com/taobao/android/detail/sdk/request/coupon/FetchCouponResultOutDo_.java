/*
 * Response wrapper: onSuccess reads data directly, and getData returns that same field.
 */
package com.taobao.android.detail.sdk.request.coupon;

import mtopsdk.mtop.domain.BaseOutDo;

public class FetchCouponResultOutDo_ extends BaseOutDo {
    public FetchCouponResult data;

    @Override
    public Object getData() {
        return data;
    }
}
