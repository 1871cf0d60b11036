package com.tmall.wireless.detail.cloud.viewbean;

import org.json.JSONObject;

/**
 * A text node (schema type "text"): default text, font size in sp, font colour, number of lines
 * (0 = one ellipsized line) and alignment (TEXT_ALIGN_*; the text is always centred vertically).
 * The card data may replace the text under the node's viewId.
 */
public class TextViewBean extends ViewBean {
    public static final int TEXT_ALIGN_LEFT = 1;
    public static final int TEXT_ALIGN_CENTER = 2;
    public static final int TEXT_ALIGN_RIGHT = 3;

    public String text;
    public int font_size;
    public String font_color;
    public int lines;
    public int textAlign;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public ViewBean praseJson(JSONObject json) {
        super.praseJson(json);
        text = optString(json, "text");
        font_size = json.optInt("font_size");
        font_color = optString(json, "font_color");
        lines = json.optInt("lines");
        textAlign = json.optInt("textAlign");
        return this;
    }
}
