/*
 * Data object carrying the icon and title of one guarantee service.
 */
package com.tmall.wireless.detail.datatype.taobao;

import android.taobao.common.i.IMTOPDataObject;

public class GuaranteeItem implements IMTOPDataObject {
    public String icon;// icon对应小图标
    public String title;// title各个服务
}
