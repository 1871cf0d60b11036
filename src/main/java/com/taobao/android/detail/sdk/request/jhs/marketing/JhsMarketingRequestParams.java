/*
 * Carries the item id for the marketing query. The field is Serializable and can only be set
 * through the constructor.
 */
package com.taobao.android.detail.sdk.request.jhs.marketing;

import java.io.Serializable;

public class JhsMarketingRequestParams implements Serializable {
    private static final String K_ITEM_ID = "itemId";

    private String itemId;

    public JhsMarketingRequestParams(String itemId) {
        this.itemId = itemId;
    }
}
