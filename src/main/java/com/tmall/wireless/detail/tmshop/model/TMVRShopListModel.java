/*
 * Serializable holder for a list of TMVRShopModel entries and a seller id; the accessors return
 * the same references they were given.
 */
package com.tmall.wireless.detail.tmshop.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TMVRShopListModel implements Serializable{
    /**
     * Stays null until settMVRShopModelList is called, so readers must check before iterating.
     */
    private ArrayList<TMVRShopModel> tMVRShopModelList;

    private String sellerId;

    public ArrayList<TMVRShopModel> gettMVRShopModelList() {
        return tMVRShopModelList;
    }

    public void settMVRShopModelList(ArrayList<TMVRShopModel> tMVRShopModelList) {
        this.tMVRShopModelList = tMVRShopModelList;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }
}
