// Stands in for the detail UI model of one price line: plain bean.
package com.taobao.tao.detail.uimodel;

public class ItemPriceVO {
    public String name;
    public String promoName;
    public int displayType;
    public String price;
    public String priceCss;
    public String tips;
    public String tips2;
}
