/*
 * Response body wrapping a RightListModel; getData overrides BaseOutDo's getData with that
 * narrower return type.
 */
package com.taobao.android.detail.sdk.request.rights;

import com.taobao.android.detail.sdk.model.network.right.RightListModel;

import mtopsdk.mtop.domain.BaseOutDo;

public class RightListResult extends BaseOutDo {

    private RightListModel data;

    @Override
    public RightListModel getData() {
        return this.data;
    }

    public void setData(RightListModel data) {
        this.data = data;
    }

}
