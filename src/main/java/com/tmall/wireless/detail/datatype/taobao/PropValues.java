/*
 * Data object for one value of a displayed property, holding its id, name, image URL and alias.
 */
package com.tmall.wireless.detail.datatype.taobao;

import android.taobao.common.i.IMTOPDataObject;

/**
 * 展示属性值
 * 
 */
public class PropValues implements IMTOPDataObject {

    public String valueId;// 属性值ID
    public String name;// 具体属性值
    public String imgUrl;// 具体属性图片
    public String valueAlias;
}
