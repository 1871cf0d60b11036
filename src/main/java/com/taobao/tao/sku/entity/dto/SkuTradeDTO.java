/*
 * What the SKU panel hands to its host when the buyer buys, adds to the cart or finishes: the
 * item, the chosen sku, the quantity and the chosen services.
 */
package com.taobao.tao.sku.entity.dto;

import java.util.List;

public class SkuTradeDTO {
    public String itemId;
    public String skuId;
    public long buyNum;
    public List<String> serviceIdList;
}
