/*
 * Out-object that RightListRequestClient decodes responses into; getData exposes the
 * RightListModel held in data.
 */
package com.taobao.android.detail.sdk.request.rights;

import com.taobao.android.detail.sdk.model.network.right.RightListModel;
import mtopsdk.mtop.domain.BaseOutDo;

public class RightListModelOutDo_ extends BaseOutDo {

    public RightListModel data;

    @Override public Object getData() {
        return data;
    }
}
