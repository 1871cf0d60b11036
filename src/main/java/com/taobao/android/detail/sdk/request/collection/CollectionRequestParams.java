/*
 * Serializable parameter holder shared by the add and remove favorite requests, carrying an item
 * id and a favType that starts as "1".
 */
package com.taobao.android.detail.sdk.request.collection;

import java.io.Serializable;

public class CollectionRequestParams implements Serializable{


    public static final String K_ITEM_ID = "itemId";

    public String favType = "1";
    public String itemId;

    public CollectionRequestParams(String itemId) {
        this.itemId = itemId;
    }

}
