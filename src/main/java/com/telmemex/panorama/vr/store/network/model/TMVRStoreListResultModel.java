/*
 * The store list answer (mtop.miao2o.store.list): the page's stores, the paging (current page,
 * total pages, total number of stores) and the seller.
 */
package com.telmemex.panorama.vr.store.network.model;

import java.util.ArrayList;

public class TMVRStoreListResultModel {

    public String currentPage;
    public String desc;
    public String sellerId;
    public String totalNum;
    public String totalPage;
    public ArrayList<TMVRStoreResultModel> stores;
}
