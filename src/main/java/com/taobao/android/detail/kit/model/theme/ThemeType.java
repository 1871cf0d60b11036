/*
 * The colour themes of the detail page: the theme names and the string-array resources that hold
 * each theme's three colours.
 */
package com.taobao.android.detail.kit.model.theme;

import unnamed.ResourceIds;

/**
 * Each constant pairs the theme's key with the id of its string-array resource. The ordinals
 * follow the declaration order, so THEME1 is 0 and THEME14 is 13.
 */
public enum ThemeType {
    THEME1("theme1", ResourceIds.ThemeIds.detail_theme1),
    THEME2("theme2", ResourceIds.ThemeIds.detail_theme2),
    THEME3("theme3", ResourceIds.ThemeIds.detail_theme3),
    THEME4("theme4", ResourceIds.ThemeIds.detail_theme4),
    THEME5("theme5", ResourceIds.ThemeIds.detail_theme5),
    THEME6("theme6", ResourceIds.ThemeIds.detail_theme6),
    THEME7("theme7", ResourceIds.ThemeIds.detail_theme7),
    THEME8("theme8", ResourceIds.ThemeIds.detail_theme8),
    THEME9("theme9", ResourceIds.ThemeIds.detail_theme9),
    THEME10("theme10", ResourceIds.ThemeIds.detail_theme10),
    THEME11("theme11", ResourceIds.ThemeIds.detail_theme11),
    THEME12("theme12", ResourceIds.ThemeIds.detail_theme12),
    THEME13("theme13", ResourceIds.ThemeIds.detail_theme13),
    THEME14("theme14", ResourceIds.ThemeIds.detail_theme14);

    /**
     * This field differs from Enum.name(): for THEME3 the field holds "theme3", while name()
     * returns "THEME3".
     */
    public final String name;
    /**
     * Only the resource id from ResourceIds.ThemeIds is kept here; reading the colours from the
     * array is left to the caller.
     */
    public final int resId;

    ThemeType(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }
}
