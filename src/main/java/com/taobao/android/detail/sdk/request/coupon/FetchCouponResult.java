/*
 * The answer of mtop.shop.getshopbonus when the bonus was taken: the text to show the buyer.
 */
package com.taobao.android.detail.sdk.request.coupon;

public class FetchCouponResult {
    public String message;
}
