/*
 * Reply body for the area list query. getData returns the data field, which may be null.
 */
package com.taobao.android.detail.sdk.request.area;

import mtopsdk.mtop.domain.BaseOutDo;

public class QuerySupportedAreaListResultOutDo_ extends BaseOutDo {
    public QuerySupportedAreaListResult data;

    @Override
    public Object getData() {
        return data;
    }
}
