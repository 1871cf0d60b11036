/*
 * Flags that change how the page behaves: a flash sale (secKill), whether buying needs the SKU
 * panel (showSku), whether the area chooser is shown, whether the item has qualification papers,
 * whether it is a bundle (bundleItem, nABundleItem for a bundle whose items are chosen one by
 * one), whether the buyer must log in before the SKU panel acts, and whether items are
 * recommended after adding to the cart.
 */
package com.taobao.android.detail.sdk.model.node;

public class FeatureNode {
    public boolean secKill;
    public boolean showSku;
    public boolean showAreaChooser;
    public boolean hasQualification;
    public boolean bundleItem;
    public boolean nABundleItem;
    public boolean needLogin;
    public boolean hasRecommend;
}
