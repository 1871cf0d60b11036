/*
 * Stock and price of each sku, keyed by sku id ("0" stands for the item without sku), the size
 * recommendation banner of the SKU panel, and the sku the answer was asked for, if any.
 */
package com.taobao.android.detail.sdk.model.node;

import java.util.HashMap;

public class SkuCoreNode {
    public HashMap<String, SkuAttribute> sku2info = new HashMap<String, SkuAttribute>();
    public SkuItem skuItem = new SkuItem();
    public String selectedSkuId;

    public static class SkuAttribute {
        public long quantity;
        public PriceNode.PriceData priceData;
        public PriceNode.PriceData subPrice;
    }

    public static class SkuItem {
        public String recommendSize;
        public String recommendTip;
        public String buttonText;
        public String buttonIcon;
        /** The SKU panel shows no quantity chooser. */
        public boolean hideQuantity;
    }
}
