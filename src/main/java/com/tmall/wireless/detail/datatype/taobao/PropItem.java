/*
 * Data object for one displayed property: its id, its label name and an array of PropValues.
 */
package com.tmall.wireless.detail.datatype.taobao;

import android.taobao.common.i.IMTOPDataObject;

/**
 * 展示属性
 * 
 */
public class PropItem implements IMTOPDataObject {

    public String propId; // 属性ID
    public String propName;// 标签名称
    public PropValues[] values; // 具体属性值
}
