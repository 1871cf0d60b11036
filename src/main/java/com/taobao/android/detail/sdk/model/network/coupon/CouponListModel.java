/*
 * The coupons a buyer can take in the shop.
 */
package com.taobao.android.detail.sdk.model.network.coupon;

public class CouponListModel {

    public static class CouponItem {
    }
}
