// Stands in for the detail UI model of a buy or add-to-cart action: what the order or cart call needs.
package com.taobao.tao.detail.uimodel;

import java.util.Map;

public class BuyActionVO {
    public ControlVO controlVO;
    public String itemId;
    public String skuId;
    public String areaId;
    public String serviceIdValues;
    public int quantity;
    public int multiplyCoefficient;
    public Map<String, String> options;
    public Map<String, String> buyParams;
    public Map<String, String> cartParams;
    public boolean useV3Trade;
    public String buyUrl;
}
