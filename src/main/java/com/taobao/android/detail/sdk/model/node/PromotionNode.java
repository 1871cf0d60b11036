/*
 * The promotions of the item: its coupons, a sale promotion shown in the action bar, the shop's
 * promotions, and yingkebao, set when the visit came through that promotion channel.
 */
package com.taobao.android.detail.sdk.model.node;

import java.util.ArrayList;

public class PromotionNode {
    public CouponNode couponNode;
    public SalePromotion salePromotion;
    public ArrayList<ResourceNode.ShopPromotion> shopPromotions;
    public String yingkebao;

    public static class SalePromotion {
        public String title;
        public String subtitle;
        public String time;
    }
}
