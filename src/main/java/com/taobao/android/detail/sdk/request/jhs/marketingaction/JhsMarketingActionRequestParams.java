/*
 * Holds the inputs of a marketing action request: the item id, the action type, an id and an
 * attributes string. All four are public and set by the constructor.
 */
package com.taobao.android.detail.sdk.request.jhs.marketingaction;

import java.io.Serializable;

public class JhsMarketingActionRequestParams implements Serializable {
    public String type;
    public String id;
    public String itemId;
    public String attributes;

    /**
     * The argument order is itemId, type, id, attributes, which differs from the order the fields
     * are declared in.
     */
    public JhsMarketingActionRequestParams(String itemId, String type, String id, String attributes){
        this.type = type;
        this.attributes = attributes;
        this.itemId = itemId;
        this.id = id;
    }
}
