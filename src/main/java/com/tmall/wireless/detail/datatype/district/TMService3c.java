/*
 * Parses one entry of TMService's service3c array: flags, ids, display strings and a nested
 * uniqueServices array that the constructor turns into TMUniqueServices objects.
 * createWithJsonArray builds one instance per array index. Every field has a setter, so instances
 * can be changed after parsing.
 */
package com.tmall.wireless.detail.datatype.district;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMService3c extends DataBase {
    public static final String PARAM_FREE = "free";
    public static final String PARAM_ICON = "icon";
    public static final String PARAM_ID = "id";
    public static final String PARAM_LINK = "link";
    public static final String PARAM_MULTI_SELECT = "multiSelect";
    public static final String PARAM_SPU_ID = "spuId";
    public static final String PARAM_SPUNAME = "spuName";
    public static final String PARAM_UNIQUE_SERVICES = "uniqueServices";
    
    private boolean free;
    private String icon;
    private long id;
    private String link;
    private boolean multiSelect;
    private long spuId;
    private String spuName;
    private TMUniqueServices[] uniqueServices;
    
    /**
     * Missing keys give the org.json defaults: false for the booleans, 0 for id and spuId, and the
     * empty string for the text fields. A null data object leaves every field at its Java default,
     * with the strings null.
     */
    public TMService3c(JSONObject data) {
        if (data != null) {
            this.free = data.optBoolean(PARAM_FREE);
            this.icon = data.optString(PARAM_ICON);
            // optLong also accepts numeric strings, and yields 0 when the value cannot be read as
            // a number; spuId is read the same way.
            this.id= data.optLong(PARAM_ID);
            this.link = data.optString(PARAM_LINK);
            this.multiSelect = data.optBoolean(PARAM_MULTI_SELECT);
            this.spuId = data.optLong(PARAM_SPU_ID);
            this.spuName = data.optString(PARAM_SPUNAME);
            // Null when uniqueServices is absent or empty; the factory handles a null array
            // itself.
            this.uniqueServices = TMUniqueServices.createWithJsonArray(data.optJSONArray(PARAM_UNIQUE_SERVICES));
        }
    }
    
    @Override
    public JSONObject toJSONData() {
        return null;
    }

    /**
     * Null for a null or empty array. Unlike TMFeatureService, this fills every slot: a non-object
     * element makes optJSONObject return null, and the constructor then leaves a default instance.
     * For [{...}, 7] the result has two instances, the second with id 0 and null strings.
     */
    public static TMService3c[] createWithJsonArray(JSONArray array) {
        TMService3c[] list = null;
        if (array != null && array.length() > 0) {
            list = new TMService3c[array.length()];
            for (int i = 0; i < array.length(); i++) {
                list[i] = new TMService3c(array.optJSONObject(i));
            }
        }
        return list;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public long getSpuId() {
        return spuId;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public TMUniqueServices[] getUniqueServices() {
        return uniqueServices;
    }

    public void setUniqueServices(TMUniqueServices[] uniqueServices) {
        this.uniqueServices = uniqueServices;
    }

}
