/*
 * Response wrapper: onSuccess reads data directly, and getData returns that same field.
 */
package com.taobao.android.detail.sdk.request.coupon;

import com.taobao.android.detail.sdk.model.network.coupon.CouponListModel;

import mtopsdk.mtop.domain.BaseOutDo;

public class CouponListResultOutDo_ extends BaseOutDo {
    public CouponListModel data;

    @Override
    public Object getData() {
        return data;
    }
}
