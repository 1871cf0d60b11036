// Stands in for the detail SDK's feature switches: a switch is read from the remote config (group
// "detail_switch") and is off only when its value there is "false"; unknown switches are on.
package com.taobao.tao.detail.biz.adapter;

import com.taobao.orange.OrangeConfig;

public class DetailSwitcherAdapter {

    private static final String GROUP = "detail_switch";

    public static boolean isSwitchOff(String key) {
        return "false".equalsIgnoreCase(OrangeConfig.getInstance().getConfig(GROUP, key, "true"));
    }
}
