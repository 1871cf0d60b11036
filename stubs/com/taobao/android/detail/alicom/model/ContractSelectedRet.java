// Stands in for the carrier-contract picker's result (the phone plan chosen for a contract phone): which
// contract version, whether the choice is complete, the chosen city, plan, network and number, and the
// parameters to send with the order.
package com.taobao.android.detail.alicom.model;

import java.util.Map;

public class ContractSelectedRet {
    public String versionCode;
    public boolean isSelectedComplete;
    public String cityName;
    public String planName;
    public String networkName;
    public String phoneNumber;
    public Map<String, String> selectedRetMap;
}
