/*
 * The answer of a coupon list api named by the page (the mtopUrl of the item's coupon entry): an
 * optional title, the api that takes one of the coupons (applyMtopUrl), the coupons, and the
 * tracking parameters of the coupons' exposure (trackPosParams).
 */
package com.taobao.android.detail.sdk.model.network.coupon;

import java.util.ArrayList;
import java.util.HashMap;

public class CouponInfoModel {
    public String title;
    public String applyMtopUrl;
    public ArrayList<CouponInfo> coupons;
    public HashMap<String, Object> trackPosParams;

    /**
     * One coupon: its id (uuid) and kind, the seller who gives it, the texts shown (title, price,
     * description, validity), whether the buyer has it already (applied), and the values sent back
     * when it is taken (asac, lotteryId, displayType).
     */
    public static class CouponInfo {
        public String uuid;
        public int couponType;
        public String sellerId;
        public String title;
        public String price;
        public String description;
        public String validity;
        public boolean applied;
        public String asac;
        public String lotteryId;
        public String displayType;
    }
}
