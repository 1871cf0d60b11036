/*
 * Data object for one SKU, holding its id, ppath, price and quantity as text, point fields, nested
 * ServiceUnitItem lists and price units.
 */
package com.tmall.wireless.detail.datatype.taobao;

import android.taobao.common.i.IMTOPDataObject;

import java.util.ArrayList;

/**
 * SKU规格数据
 * 
 */
public class SkuItem implements IMTOPDataObject {

    public String skuId;
    public String ppath;
    public boolean hasChance;
    public String price;
    public String quantity;
    /**
     * Both point fields start null explicitly, unlike areaSold, which starts true.
     */
    public String pointratio = null;
    public String pointcounts = null;
    public ArrayList<ArrayList<ServiceUnitItem>> serviceUnits;// 增值服务数据
    public boolean areaSold = true; // 记录当前规格售卖区域，默认为支持
    public PriceUnitItem[] priceUnits;// 促销活动数据
}
