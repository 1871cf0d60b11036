/*
 * Parameters for removing a favorite; only forwards the item id to the shared base.
 */
package com.taobao.android.detail.sdk.request.collection;

public class RemoveCollectionRequestParams extends CollectionRequestParams {

    public RemoveCollectionRequestParams(String itemId) {
        super(itemId);
    }

}
