/*
 * A delivery area of the older SKU model: its id and name, whether it is a city, and the cities
 * of a province.
 */
package com.taobao.tao.sku.uimodel;

import java.util.ArrayList;

public class AreaItemVO {
    public String cityId;
    public String name;
    public boolean city;
    public ArrayList<AreaItemVO> areas;
}
