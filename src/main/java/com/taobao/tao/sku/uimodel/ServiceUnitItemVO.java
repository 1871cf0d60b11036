/*
 * One service of the older SKU model: its value id ("serviceId|unitId"), name and price, whether
 * it is free, chosen from the start, and may be chosen with others of its group.
 */
package com.taobao.tao.sku.uimodel;

public class ServiceUnitItemVO {
    public String valueId;
    public String name;
    public String price;
    public boolean free;
    public boolean isDefaultSelected;
    public boolean multi;
}
