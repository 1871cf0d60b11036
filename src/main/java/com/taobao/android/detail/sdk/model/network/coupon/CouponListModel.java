/*
 * The coupons a buyer can take in the shop (the answer of mtop.shop.querybuyerbonus): for each one
 * the activity it belongs to, its kind (1 a shop bonus, taken through mtop.shop.getshopbonus; any
 * other a shop coupon, taken through mtop.shop.getshopcoupon), its value, its description, the
 * time it is valid, and whether the buyer can still take it.
 */
package com.taobao.android.detail.sdk.model.network.coupon;

import java.util.ArrayList;

public class CouponListModel {
    public ArrayList<CouponItem> coupons;

    public static class CouponItem {
        public String activityId;
        public int type;
        public double discountFee;
        public String desc;
        public String validTime;
        public boolean canApply;
    }
}
