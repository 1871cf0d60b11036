/*
 * Serializable holder for the seller id and activity id that the fetch coupon client is typed on.
 */
package com.taobao.android.detail.sdk.request.coupon;

import java.io.Serializable;

public class FetchCouponRequestParams implements Serializable {
    public String sellerId;
    public String activityId;

    public FetchCouponRequestParams(String sellerId, String activityId) {
        this.sellerId = sellerId;
        this.activityId = activityId;
    }
}
