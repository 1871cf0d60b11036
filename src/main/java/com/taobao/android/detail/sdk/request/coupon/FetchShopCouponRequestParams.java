/*
 * Serializable holder for the seller id, activity id and apply channel behind the shop coupon
 * request. The constructor stores all three as given, with no null checks.
 */
package com.taobao.android.detail.sdk.request.coupon;

import java.io.Serializable;

public class FetchShopCouponRequestParams implements Serializable {
    public String sellerId;
    public String activityId;
    public String applyChannel;

    public FetchShopCouponRequestParams(String sellerId, String activityId, String applyChannel) {
        this.sellerId = sellerId;
        this.activityId = activityId;
        this.applyChannel = applyChannel;
    }
}
