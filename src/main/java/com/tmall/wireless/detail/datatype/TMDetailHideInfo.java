/*
 * Reads the stock_hide flag inside the hideCfg object into isHideKuCun; it stays false when jo is
 * null or either level is missing.
 */
package com.tmall.wireless.detail.datatype;

import org.json.JSONObject;

public class TMDetailHideInfo {
    
    boolean isHideKuCun = false;
    
    public boolean isHideKuCun() {
        return isHideKuCun;
    }
    
    public TMDetailHideInfo(JSONObject jo) {
        super();
        if (jo != null) {
            JSONObject cfg = jo.optJSONObject("hideCfg");
            if (cfg != null) {
                isHideKuCun = cfg.optBoolean("stock_hide");
            }
        }
    }
}
