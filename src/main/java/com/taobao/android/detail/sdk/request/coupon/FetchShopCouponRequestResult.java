/*
 * The answer of mtop.shop.getshopcoupon when the coupon was taken: the text to show the buyer.
 */
package com.taobao.android.detail.sdk.request.coupon;

public class FetchShopCouponRequestResult {
    public String message;
}
