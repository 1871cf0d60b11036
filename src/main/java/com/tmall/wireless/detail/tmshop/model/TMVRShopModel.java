/*
 * One row of the store list. showType says how it is shown: 1000 a title row (only title set),
 * 1001 a store with a panorama, 1003 a store with a panorama and a video, 1002 a store without a
 * panorama. A store row has the store id, name (title), picture, address (poi, also shortDec) and a
 * description.
 */
package com.tmall.wireless.detail.tmshop.model;

import java.io.Serializable;

public class TMVRShopModel implements Serializable {

    public String title;
    public int showType;
    public String storeId;
    public String imgPath;
    public String poi;
    public String dec;
    public String shortDec;

    public String getTitle() {
        return title;
    }

    public int getShowType() {
        return showType;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getPoi() {
        return poi;
    }
}
