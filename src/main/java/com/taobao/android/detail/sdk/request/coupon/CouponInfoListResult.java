/*
 * Response body holding the CouponInfoModel that CouponInfoListClient passes on; getData narrows
 * BaseOutDo's getData to that type.
 */
package com.taobao.android.detail.sdk.request.coupon;

import com.taobao.android.detail.sdk.model.network.coupon.CouponInfoModel;

import mtopsdk.mtop.domain.BaseOutDo;

public class CouponInfoListResult extends BaseOutDo {

    private CouponInfoModel data;

    @Override
    public CouponInfoModel getData() {
        return this.data;
    }

    public void setData(CouponInfoModel data) {
        this.data = data;
    }

}
