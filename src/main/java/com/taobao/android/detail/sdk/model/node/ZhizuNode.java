/*
 * The size recommendation for the buyer; copy2SkuItem puts it on the SKU panel's banner.
 */
package com.taobao.android.detail.sdk.model.node;

public class ZhizuNode {
    public SkuCoreNode.SkuItem zhizuData;

    public void copy2SkuItem(SkuCoreNode.SkuItem skuItem) {
        if (zhizuData == null || skuItem == null) {
            return;
        }
        skuItem.recommendSize = zhizuData.recommendSize;
        skuItem.recommendTip = zhizuData.recommendTip;
        skuItem.buttonText = zhizuData.buttonText;
        skuItem.buttonIcon = zhizuData.buttonIcon;
    }
}
