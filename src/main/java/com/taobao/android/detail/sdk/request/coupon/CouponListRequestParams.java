/*
 * Serializable holder for the seller id that the coupon list client is typed on.
 */
package com.taobao.android.detail.sdk.request.coupon;

import java.io.Serializable;

public class CouponListRequestParams implements Serializable {
    public String sellerId;

    public CouponListRequestParams(String sellerId) {
        this.sellerId = sellerId;
    }
}
