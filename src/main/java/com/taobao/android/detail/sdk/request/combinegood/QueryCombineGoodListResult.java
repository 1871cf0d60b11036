/*
 * The items of a bundle and which sku of the bundle each choice of item skus makes: bundleSkuMap
 * maps the chosen item sku ids joined with "~" to the bundle's sku id.
 */
package com.taobao.android.detail.sdk.request.combinegood;

import com.taobao.android.detail.sdk.model.node.SkuBaseNode;

import java.util.ArrayList;
import java.util.HashMap;

public class QueryCombineGoodListResult {
    public ArrayList<BundleItem> bundleItemList;
    public HashMap<String, String> bundleSkuMap;

    public static class BundleItem {
        public SkuBaseNode skuBase;
    }
}
