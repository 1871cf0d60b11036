// Stands in for the detail UI model of the item's basic info: plain bean.
package com.taobao.tao.detail.uimodel;

public class ItemVO {
    public String itemNumId;
    public String title;
    public String favcount;
    public String stuffStatus;
    public String location;
    public String[] picsPath;
    public String[] videoPath;
    public String quantity;
    public String quantityText;
    public boolean sku;
    public String totalSoldQuantity;
}
