/*
 * Parameters for adding a favorite; adds nothing beyond the shared itemId and favType fields.
 */
package com.taobao.android.detail.sdk.request.collection;

/**
 * 收藏请求参数
 */
public class AddCollectionRequestParams extends CollectionRequestParams{

    public AddCollectionRequestParams(String itemId) {
        super(itemId);
    }

}
