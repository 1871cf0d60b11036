/*
 * The seller and its shop, with the shop's rating scores (DSR) in shopDsrInfoList.
 */
package com.taobao.android.detail.sdk.model.node;

import java.util.ArrayList;

public class SellerNode {
    public String userId;
    public String shopId;
    public String sellerNick;
    public String shopName;
    public String shopIcon;
    /**
     * 2 marks a mall (B) shop.
     */
    public int shopType;
    public ArrayList<DsrItem> shopDsrInfoList;

    /**
     * One rating score of the shop, such as "描述相符" with score "4.8".
     */
    public static class DsrItem {
        public String type;
        public String title;
        public String score;
        public int level;
    }
}
