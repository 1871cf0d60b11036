/*
 * Response body type that the combine-good query client parses into; getData returns the data
 * field as is.
 */
package com.taobao.android.detail.sdk.request.combinegood;

import mtopsdk.mtop.domain.BaseOutDo;

public class QueryCombineGoodListResultOutDo_ extends BaseOutDo {

    public QueryCombineGoodListResult data;

    @Override
    public Object getData() {
        return data;
    }

}
