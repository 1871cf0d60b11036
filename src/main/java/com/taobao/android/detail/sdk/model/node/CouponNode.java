/*
 * The coupons of the item: whether any exist, where the coupon list comes from (an mtop api
 * mtopUrl, or a page linkUrl), the entries shown on the page and the text of the button beside
 * them.
 */
package com.taobao.android.detail.sdk.model.node;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class CouponNode {
    public boolean hasCoupon;
    public String mtopUrl;
    public String linkUrl;
    public String rightButton;
    public ArrayList<MainItem> mainItems;

    /**
     * One entry: icon and text.
     */
    public static class MainItem {
        @JSONField(name = "icon")
        public String icon;
        @JSONField(name = "text")
        public String text;
    }
}
