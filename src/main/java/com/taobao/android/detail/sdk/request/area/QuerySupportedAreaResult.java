/*
 * Reply body whose data is one AreaInfoModel. getData returns that field, null until it is set.
 */
package com.taobao.android.detail.sdk.request.area;

import com.taobao.android.detail.sdk.model.network.area.AreaInfoModel;

import mtopsdk.mtop.domain.BaseOutDo;

public class QuerySupportedAreaResult extends BaseOutDo {
    public AreaInfoModel data;
    @Override
    public Object getData() {
        return data;
    }
}
