/*
 * One price of a sku: the price name (for example the promotion's name), the price text and
 * whether it is shown.
 */
package com.tmall.wireless.detail.datatype.taobao;

import android.taobao.common.i.IMTOPDataObject;

public class PriceUnitItem implements IMTOPDataObject {

    public String name;// 价格名称
    public String price;// 价格
    public String display;// 是否展示
}
