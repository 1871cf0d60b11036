/*
 * The image cache a page opened from a list should use for its pictures, passed on as the page's
 * "type" parameter.
 */
package com.tmall.wireless.detail.common;

public enum ImageCacheType {
    RECOMMEND(1);

    public final int type;

    ImageCacheType(int type) {
        this.type = type;
    }
}
