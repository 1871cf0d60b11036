/*
 * Holds a parsed TBSizeChartModel reply body, which getData returns as is.
 */
package com.taobao.android.detail.sdk.request.size;

import mtopsdk.mtop.domain.BaseOutDo;

public class TBSizeChartModelOutDo_ extends BaseOutDo {
    public TBSizeChartModel data;

    @Override
    public Object getData() {
        return data;
    }
}
