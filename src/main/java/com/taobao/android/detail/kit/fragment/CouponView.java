/*
 * Contract for a receiver that is handed a list of coupon items through update.
 */
package com.taobao.android.detail.kit.fragment;

import com.taobao.android.detail.sdk.model.network.coupon.CouponListModel;

import java.util.ArrayList;

public interface CouponView {

    void update(ArrayList <CouponListModel.CouponItem> coupons);
}
