// Stands in for the shell app's add-to-cart request of its cart service.
package com.tmall.wireless.aidlservice.cart;

public class AddCartParam {
    public String itemId;
    public String skuId;
    public long quantity;
    public String exParams;

    public AddCartParam(String itemId, String skuId, long quantity, String exParams) {
        this.itemId = itemId;
        this.skuId = skuId;
        this.quantity = quantity;
        this.exParams = exParams;
    }
}
