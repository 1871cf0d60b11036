// Stands in for the detail server's price line of an item: plain bean.
package com.taobao.detail.domain.base;

public class PriceUnit {
    public String name;
    /** How the line is drawn; null means the default. */
    public Integer display;
    public String price;
    public String priceCss;
    public String rangePrice;
    public String rangePriceCss;
    public String tips;
    public String tips2;
    /** The deposit of a group-buy ("wanrentuan") price, when there is one. */
    public String prePayPrice;
}
