/*
 * The item's sale properties (colour, size, ...) with their values, which property path each sku
 * id stands for, and the extra input components of the SKU panel. A property path is
 * "pid:vid;pid:vid". The lists are never null.
 */
package com.taobao.android.detail.sdk.model.node;

import com.taobao.android.detail.sdk.model.sku.BaseSkuInputComponent;

import java.io.Serializable;
import java.util.ArrayList;

public class SkuBaseNode {
    public ArrayList<SkuProperty> props = new ArrayList<SkuProperty>();
    public ArrayList<SkuIdPropPath> skus = new ArrayList<SkuIdPropPath>();
    public ArrayList<BaseSkuInputComponent> components = new ArrayList<BaseSkuInputComponent>();
    /** The H5 page on which the SKU is chosen instead of the native panel, if any. */
    public String h5Url;

    public static class SkuProperty {
        public String pid;
        public String name;
        public ArrayList<SkuPropertyValue> values = new ArrayList<SkuPropertyValue>();
        public SkuPropAddedInfo propAddedInfo;
    }

    /**
     * One value of a property. checkable and hasChecked are state of the SKU panel: whether the
     * value can still be chosen and whether it is chosen.
     */
    public static class SkuPropertyValue implements Serializable {
        public String vid;
        public String name;
        public String alias;
        public String desc;
        public String image;
        public String colorValue;
        public String colorMaterial;
        public String colorMaterialImg;
        public String colorHotNew;
        public String colorSeries;
        public boolean checkable = true;
        public boolean hasChecked;
    }

    /**
     * Extra data of a colour property: the "all colours" entry text, how many values to show
     * before it, and the colour series to filter by.
     */
    public static class SkuPropAddedInfo {
        public String macShowText;
        public String macShowNum;
        public ArrayList<String> colorSeries;
    }

    public static class SkuIdPropPath {
        public String skuId;
        public String propPath;
    }
}
