/*
 * The store panorama item list answer (mtop.miao2o.store.panorama.items): the page's items, the
 * paging (current page, total pages, total number of items) and the seller and store.
 */
package com.telmemex.panorama.vr.store.network.model;

import java.util.ArrayList;

public class TMVRItemListResultModel {

    public String currentPage;
    public String desc;
    public String sellerId;
    public String storeId;
    public String totalNum;
    public String totalPage;
    public ArrayList<TMVRItemResultModel> items;
}
