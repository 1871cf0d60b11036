/*
 * What mtop.trade.addBag is sent: the item, its sku, the quantity, the chosen services, the
 * delivery area and further parameters of the trade.
 */
package com.taobao.android.detail.sdk.request.cart;

import java.util.HashMap;

public class AddBagRequestParams {
    public String itemId;
    public String skuId;
    public String quantity;
    public String serviceId;
    public String areaId;
    public HashMap<String, String> exParams;

    public AddBagRequestParams(String itemId, String skuId, String quantity, String serviceId, String areaId, HashMap<String, String> exParams) {
        this.itemId = itemId;
        this.skuId = skuId;
        this.quantity = quantity;
        this.serviceId = serviceId;
        this.areaId = areaId;
        this.exParams = exParams;
    }
}
