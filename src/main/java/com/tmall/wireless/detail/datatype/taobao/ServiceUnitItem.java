/*
 * Data object for one value-added service, holding its id, multi and free flags, a unique id,
 * price text and add.
 */
package com.tmall.wireless.detail.datatype.taobao;

import android.taobao.common.i.IMTOPDataObject;

/**
 * 增值服务
 * 
 */
public class ServiceUnitItem implements IMTOPDataObject {
    public String serId;// 增值服务id
    public boolean multi;
    public String uniqId;
    public boolean free;
    public String price;
    public String add;
}
