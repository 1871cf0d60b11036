/*
 * Response wrapper whose data field onSuccess reads directly; getData returns the same object.
 */
package com.taobao.android.detail.sdk.request.coupon;

import mtopsdk.mtop.domain.BaseOutDo;

public class FetchShopCouponRequestResultOutDo_ extends BaseOutDo {
    public FetchShopCouponRequestResult data;

    @Override
    public Object getData() {
        return data;
    }
}
