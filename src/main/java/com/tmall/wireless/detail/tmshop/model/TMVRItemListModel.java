/*
 * Serializable holder pairing a seller id with items grouped as a list of lists and an integer
 * count; the getters and setters store and return the given references without copying or checking
 * them.
 */
package com.tmall.wireless.detail.tmshop.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TMVRItemListModel implements Serializable {

    private String sellerId;

    /**
     * The outer list holds groups and each inner list holds the items of one group; it stays null
     * until the setter is called.
     */
    private ArrayList<ArrayList<TMVRItemModel>> tMVRItemModelList;

    /**
     * Defaults to 0, and nothing here ties it to the sizes of the lists.
     */
    private int sameItemCount;

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public ArrayList<ArrayList<TMVRItemModel>> gettMVRItemModelList() {
        return tMVRItemModelList;
    }

    public void settMVRItemModelList(ArrayList<ArrayList<TMVRItemModel>> tMVRItemModelList) {
        this.tMVRItemModelList = tMVRItemModelList;
    }

    public int getSameItemCount() {
        return sameItemCount;
    }

    public void setSameItemCount(int sameItemCount) {
        this.sameItemCount = sameItemCount;
    }
}
