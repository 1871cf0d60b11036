/*
 * Which buttons the SKU panel opened from the detail page's SKU row offers: add to cart and buy,
 * add to cart only, or a single confirm button.
 */
package com.taobao.android.detail.sdk.event.params;

public enum SkuBottomBarStyleDTO {
    ADD_CART_AND_BUY, ADD_CART_ONLY, CONFIRM
}
