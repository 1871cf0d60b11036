package com.tmall.wireless.detail.cloud.viewbean;

import com.tmall.wireless.detail.cloud.CloudStaticConstance;
import com.tmall.wireless.detail.cloud.prase.IPraseViewBean;

import java.util.Map;

import org.json.JSONObject;

/**
 * One node of a card's view tree as the cloud schema describes it. Positions and sizes are in the
 * 320-wide design unit (UIFactoryUtils.convertValue turns them into pixels); colours are "#rrggbb"
 * strings. The JSON keys are the field names. data is not part of the schema: it is the card's
 * data map (viewId -> {"text"|"url"|"clickUrl"|"log" -> value}) set when the card is bound.
 */
public class ViewBean implements IPraseViewBean {
    public String viewId;
    public String type;
    public int x;
    public int y;
    public int width;
    public int height;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public String bg_color;
    public String border_color;
    public int border_size;
    public int border_radius;
    public Map<String, Map<String, String>> data;

    public int getBorder_radius() {
        return border_radius;
    }

    public int getBorder_size() {
        return border_size;
    }

    /**
     * Reads the common keys into this bean and returns it; a missing key leaves 0 or null.
     */
    @Override
    public ViewBean praseJson(JSONObject json) {
        viewId = optString(json, "viewId");
        type = optString(json, CloudStaticConstance.TYPE);
        x = json.optInt("x");
        y = json.optInt("y");
        width = json.optInt("width");
        height = json.optInt("height");
        paddingLeft = json.optInt("paddingLeft");
        paddingTop = json.optInt("paddingTop");
        paddingRight = json.optInt("paddingRight");
        paddingBottom = json.optInt("paddingBottom");
        bg_color = optString(json, "bg_color");
        border_color = optString(json, "border_color");
        border_size = json.optInt("border_size");
        border_radius = json.optInt("border_radius");
        return this;
    }

    /** The string at key, or null when the key is absent or JSON null. */
    protected static String optString(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }
}
