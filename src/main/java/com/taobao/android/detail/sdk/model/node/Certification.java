/*
 * The quality certifications of the item, each a title with an icon.
 */
package com.taobao.android.detail.sdk.model.node;

import java.util.ArrayList;

public class Certification {
    public ArrayList<Item> items = new ArrayList<Item>();

    public static class Item {
        public String title;
        public String iconUrl;
    }
}
