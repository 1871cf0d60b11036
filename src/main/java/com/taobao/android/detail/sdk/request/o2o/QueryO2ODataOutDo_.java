/*
 * Response wrapper whose getData hands back the decoded QueryO2OData held in data.
 */
package com.taobao.android.detail.sdk.request.o2o;

import mtopsdk.mtop.domain.BaseOutDo;

public class QueryO2ODataOutDo_ extends BaseOutDo {

    public QueryO2OData data;

    @Override public Object getData() {
        return data;
    }
}
