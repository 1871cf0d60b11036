// Stands in for the detail UI model of a presale item: the final step's times, the price and the deposit.
package com.taobao.tao.detail.uimodel.presale;

public class PreSaleVO {
    public String startTime;
    public String endTime;
    public String price;
    public String depositPrice;
}
