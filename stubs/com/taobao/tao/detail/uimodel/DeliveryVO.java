// Stands in for the detail UI model of the delivery line: destination and fees.
package com.taobao.tao.detail.uimodel;

import java.util.List;

public class DeliveryVO {
    public String areaId;
    public String destination;
    public List<String> deliveryFees;
    public String firstFee;
}
