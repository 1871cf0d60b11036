/*
 * The "priceModel" section of the item detail: the item's prices.
 */
package com.tmall.wireless.detail.datatype;

public class PriceModel {
    public PriceItemModel itemPrice;
}
