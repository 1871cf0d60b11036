/*
 * A picture of the SKU panel shown large on request: its url and the caption shown under it.
 */
package com.taobao.tao.sku.entity.dto;

public class SkuImageVO {
    public String mImgUrl;
    public String mDesc;
}
