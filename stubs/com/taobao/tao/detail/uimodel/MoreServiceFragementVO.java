// Stands in for the detail UI model of the "more services" panel: plain bean.
package com.taobao.tao.detail.uimodel;

import java.util.List;

import unnamed.GuaranteeItemVO;

public class MoreServiceFragementVO {
    public String title;
    public String favcount;
    public String stuffStatus;
    public String quantity;
    public DeliveryVO delivery;
    public List<GuaranteeItemVO> guaranteeItem;
    public String promotionName;
    public List<String> promotionList;
}
