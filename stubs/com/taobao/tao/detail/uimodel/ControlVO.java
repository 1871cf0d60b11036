// Stands in for the detail UI model of the buy controls of an item or SKU: price, stock and what may be done.
package com.taobao.tao.detail.uimodel;

public class ControlVO {
    public String price;
    public String otherPrice;
    public String otherPriceName;
    public int quantity;
    public String quantityText;
    public boolean buySupport;
    public boolean cartSupport;
    /** Why buying is blocked, when it is. */
    public String msgTip;
    public int limitCount;
    /** Buy in multiples of this count; below 1 means 1. */
    public int limitMultiCount;
}
