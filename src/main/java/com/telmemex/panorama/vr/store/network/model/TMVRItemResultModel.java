/*
 * One item of the store panorama item list answer (mtop.miao2o.store.panorama.items): id, name,
 * picture, price, number sold and tag names.
 */
package com.telmemex.panorama.vr.store.network.model;

import java.util.ArrayList;

public class TMVRItemResultModel {

    public String itemId;
    public String itemName;
    public String itemPic;
    public String itemPrice;
    public String soldCount;
    public ArrayList<String> itemTags = new ArrayList<String>();
}
