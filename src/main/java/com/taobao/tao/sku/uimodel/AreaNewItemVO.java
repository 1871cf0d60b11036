/*
 * One delivery area of the area chooser: the id to ask the next level with (query), the shown
 * name (text), and whether it has no sub-areas (leaf).
 */
package com.taobao.tao.sku.uimodel;

public class AreaNewItemVO {
    public String query;
    public String text;
    public boolean leaf;
}
