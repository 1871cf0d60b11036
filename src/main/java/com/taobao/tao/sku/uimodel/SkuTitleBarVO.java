/*
 * The head of the older SKU panel: item title and picture, the prompt while properties are
 * unchosen, stock, price (and a second price with its name) and the buy limit.
 */
package com.taobao.tao.sku.uimodel;

public class SkuTitleBarVO {
    public String itemTitle;
    public String unSelectText;
    public String quantity;
    public String quantityText;
    public String price;
    public String otherPrice;
    public String otherPriceName;
    public int limitCount;
    public String picUrl;
    public String picTips;
}
