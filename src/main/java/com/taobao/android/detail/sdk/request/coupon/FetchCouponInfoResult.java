/*
 * Response body holding the FetchCouponInfoModel that FetchCouponInfoClient passes on; getData
 * narrows BaseOutDo's getData to that model type.
 */
package com.taobao.android.detail.sdk.request.coupon;

import com.tmall.wireless.detail.vmodel.FetchCouponInfoModel;

import mtopsdk.mtop.domain.BaseOutDo;

public class FetchCouponInfoResult extends BaseOutDo {

    private FetchCouponInfoModel data;

    @Override
    public FetchCouponInfoModel getData() {
        return this.data;
    }

    public void setData(FetchCouponInfoModel data) {
        this.data = data;
    }

}
