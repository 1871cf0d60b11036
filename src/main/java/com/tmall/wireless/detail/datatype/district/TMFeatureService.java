/*
 * Holds one feature-service entry (icon, link, title) read from a JSON object, and builds arrays
 * of them from a JSON array for TMItemInfo's featureServiceList. A missing key gives optString's
 * default, the empty string, while a null data object leaves all three fields null.
 */
package com.tmall.wireless.detail.datatype.district;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMFeatureService extends DataBase {
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_ICON = "icon";
    public static final String PARAM_LINK = "link";


    private String icon;
    private String link;
    private String title;

    /**
     * With null data all three fields stay null; otherwise each one is non-null, because optString
     * never returns null.
     */
    public TMFeatureService(JSONObject data) {
        if (data != null) {
            this.icon = data.optString(PARAM_ICON);
            this.link = data.optString(PARAM_LINK);
            this.title = data.optString(PARAM_TITLE);
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    /**
     * Returns null, not an empty array, for a null or empty input. The result has one slot per
     * input index, and elements that are not JSON objects leave their slot null, so callers must
     * null-check each element: [{...}, 5] gives a length-2 array whose index 1 is null.
     */
    public static TMFeatureService[] createWithJsonArray(JSONArray array) {
        TMFeatureService[] items = null;
        if (array != null && array.length() > 0) {
            items = new TMFeatureService[array.length()];
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                if (json != null) {
                    items[i] = new TMFeatureService(json);
                }
            }
        }
        return items;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
