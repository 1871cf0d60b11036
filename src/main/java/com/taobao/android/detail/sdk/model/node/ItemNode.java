/*
 * The item itself: ids, titles, pictures, categories and where its description lives. The lists
 * are never null, so an answer without pictures gives an empty list.
 */
package com.taobao.android.detail.sdk.model.node;

import java.util.ArrayList;
import java.util.Map;

public class ItemNode {
    public String itemId;
    public String title;
    public String subtitle;
    public String titleIcon;
    public String shareIcon;
    public String itemUrl;
    public ArrayList<String> images = new ArrayList<String>();
    public String categoryId;
    public long rootCategoryId;
    public String brandValueId;

    /**
     * How the description is shown; TMGraphicDetailFragment picks the H5, native or PC form by it.
     */
    public int descType;
    public String moduleDescUrl;
    public String h5moduleDescUrl;
    public Map<String, String> moduleDescParams;
    public String tmallDescUrl;
}
