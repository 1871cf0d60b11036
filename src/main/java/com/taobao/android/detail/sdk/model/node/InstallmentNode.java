/*
 * Paying by instalments: the entry's titles, whether it can be used, and the periods offered.
 */
package com.taobao.android.detail.sdk.model.node;

import java.util.ArrayList;

public class InstallmentNode {
    public String title;
    public String subTitle;
    public boolean enable;
    public ArrayList<PeriodInfo> period = new ArrayList<PeriodInfo>();

    /**
     * stage is the number of instalments, rate the fee rate per instalment (0.01 for 1%), and tip
     * is shown while the fee stays within feeLimit.
     */
    public static class PeriodInfo {
        public int stage;
        public double rate;
        public double feeLimit;
        public String tip;
    }
}
