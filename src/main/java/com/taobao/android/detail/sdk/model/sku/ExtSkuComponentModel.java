/*
 * A change of the SKU panel's extra components: the caption to show and whether every choice has
 * been made.
 */
package com.taobao.android.detail.sdk.model.sku;

public class ExtSkuComponentModel {
    public String caption;
    public boolean isComplete;
}
