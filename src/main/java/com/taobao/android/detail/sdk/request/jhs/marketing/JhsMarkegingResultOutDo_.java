/*
 * Holds the marketing query payload so getData can return it after parsing.
 */
package com.taobao.android.detail.sdk.request.jhs.marketing;

import mtopsdk.mtop.domain.BaseOutDo;

public class JhsMarkegingResultOutDo_ extends BaseOutDo{
    public JhsMarkegingResult data;
    @Override
    public Object getData() {
        return data;
    }

}
