/*
 * The item's price, the further prices shown beside it (such as the original price) and the small
 * tags under it. extraPrices and tags are never null.
 */
package com.taobao.android.detail.sdk.model.node;

import java.util.ArrayList;

public class PriceNode {
    public PriceData price;
    public ArrayList<PriceData> extraPrices = new ArrayList<PriceData>();
    public ArrayList<PriceTag> tags = new ArrayList<PriceTag>();

    /**
     * A price as shown: the amount text ("99.00" or "99.00-129.00"), its title ("价格") and the
     * currency symbol.
     */
    public static class PriceData {
        public String priceText;
        public String priceTitle;
        public String symbol;
    }

    public static class PriceTag {
        public String text;
        public String textColor;
        public String imageUrl;
    }
}
