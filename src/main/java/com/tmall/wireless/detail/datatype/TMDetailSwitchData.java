/*
 * Reads two boolean switches from configuration while the fields are initialised, so each instance
 * holds the values as they were when it was created. The public fields and the getters both return
 * those values.
 */
package com.tmall.wireless.detail.datatype;

import unnamed.ConfigUtils;
import unnamed.R;

public class TMDetailSwitchData {
    public boolean esiEnable = ConfigUtils.getBoolean(R.id.config_use_esi);
    public boolean forbiddenItemInfoEnable = ConfigUtils.getBoolean(R.id.config_forbidden_item_info);
    public boolean isEsiEnable() {
        return esiEnable;
    }
    public boolean isForbiddenItemInfoEnable() {
        return forbiddenItemInfoEnable;
    }
}
