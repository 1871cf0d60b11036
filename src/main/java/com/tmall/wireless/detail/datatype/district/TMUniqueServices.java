/*
 * Holds one unique service option under a TMService3c entry: auto-select and free flags, a long id
 * and a name. TMService3c's constructor passes its uniqueServices array to createWithJsonArray,
 * which builds one instance per index. Setters let callers change any field after parsing.
 */
package com.tmall.wireless.detail.datatype.district;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMUniqueServices extends DataBase {
    public static final String PARAM_AUTO_SELECT = "autoSelect";
    public static final String PARAM_FREE = "free";
    public static final String PARAM_UNIQUE_ID = "uniqueId";
    public static final String PARAM_UNIQUE_NAME = "uniqueName";
    
    private boolean autoSelect;
    private boolean free;
    private long uniqueId;
    private String uniqueName;
    
    /**
     * autoSelect and free are false, and uniqueId is 0, when their keys are missing or unreadable;
     * uniqueName becomes the empty string. With null data the name stays null.
     */
    public TMUniqueServices(JSONObject data) {
        if (data != null) {
            this.autoSelect = data.optBoolean(PARAM_AUTO_SELECT);
            this.free = data.optBoolean(PARAM_FREE);
            this.uniqueId = data.optLong(PARAM_UNIQUE_ID);
            this.uniqueName = data.optString(PARAM_UNIQUE_NAME);
        }
    }
    
    @Override
    public JSONObject toJSONData() {
        return null;
    }

    /**
     * Returns null, not an empty array, for a null or empty input. A non-object element becomes an
     * instance with all defaults, so index positions match the JSON array and no slot is null.
     */
    public static TMUniqueServices[] createWithJsonArray(JSONArray array) {
        TMUniqueServices[] uniqueServices = null;
        if (array != null && array.length() > 0) {
            uniqueServices = new TMUniqueServices[array.length()];
            for (int i = 0; i < array.length(); i++) {
                uniqueServices[i] = new TMUniqueServices(array.optJSONObject(i));
            }
        }
        return uniqueServices;
    }

    public boolean isAutoSelect() {
        return autoSelect;
    }

    public void setAutoSelect(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }
}
