/*
 * Plain holder of four strings describing one cascade property value.
 */
package com.tmall.wireless.detail.datatype.taobao;

public class CasCadeInfos {
    public String propertyText;
    public String propertyValueId;
    public String valueId;
    public String actualValueText;


}
