/*
 * The answer of a coupon list api named by the page.
 */
package com.taobao.android.detail.sdk.model.network.coupon;

public class CouponInfoModel {
}
