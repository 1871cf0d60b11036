/*
 * The prices of an item as the server lays them out for the head block: the red (promotion) price,
 * the grey (original) price and the tag price, their international variants, price tags, the tip
 * under the price and the points a purchase earns.
 */
package com.tmall.wireless.detail.datatype;

import java.util.List;

public class PriceItemModel {
    public Entry redPrice;
    public Entry grayPrice;
    public Entry tagPrice;
    public Entry interGrayPrice;
    public Entry interTagPrice;
    public List<String> priceTags;
    public String tip;
    public String secPoint;
    public String secPointName;
    public String tmallPoints;
}
