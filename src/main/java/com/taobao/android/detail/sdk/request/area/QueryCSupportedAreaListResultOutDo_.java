/*
 * Reply body for the C area list query. getData returns the data field, which may be null.
 */
package com.taobao.android.detail.sdk.request.area;

import mtopsdk.mtop.domain.BaseOutDo;

public class QueryCSupportedAreaListResultOutDo_ extends BaseOutDo {
    public QueryCSupportedAreaListResult data;

    @Override
    public Object getData() {
        return data;
    }
}
