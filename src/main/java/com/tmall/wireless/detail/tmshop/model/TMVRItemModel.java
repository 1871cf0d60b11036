/*
 * One item of a store's panorama item list: picture, title, tag names (joined for display), price,
 * monthly sales and item id.
 */
package com.tmall.wireless.detail.tmshop.model;

import java.io.Serializable;

public class TMVRItemModel implements Serializable {

    public String imagePath;
    public String title;
    public String itemTypeName;
    public String price;
    public String sells;
    public String itemId;

    public String getImagePath() {
        return imagePath;
    }

    public String getTitle() {
        return title;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public String getPrice() {
        return price;
    }

    public String getSells() {
        return sells;
    }

    public String getItemId() {
        return itemId;
    }
}
