/*
 * Serializable parameter holder for the combine-good query, carrying only the item id.
 */
package com.taobao.android.detail.sdk.request.combinegood;

import java.io.Serializable;

public class QueryCombineGoodRequestParams implements Serializable{

    public String itemId;

    public QueryCombineGoodRequestParams(String itemId) {
        this.itemId = itemId;
    }

}
