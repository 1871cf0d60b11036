// Stands in for the detail server's presale feature of an item: the steps and the deposit ratio.
package com.taobao.detail.domain.feature;

import java.util.List;

public class PreSale {
    public String showTime;
    public double depositPriceRatio;
    public List<PreSaleStepInfo> preSaleStepInfoList;

    public static class PreSaleStepInfo {
        public String startTime;
        public String endTime;
    }
}
