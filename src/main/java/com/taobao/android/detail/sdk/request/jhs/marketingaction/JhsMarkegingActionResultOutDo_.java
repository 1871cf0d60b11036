/*
 * Holds the marketing action payload so getData can return it after parsing.
 */
package com.taobao.android.detail.sdk.request.jhs.marketingaction;

import mtopsdk.mtop.domain.BaseOutDo;

public class JhsMarkegingActionResultOutDo_ extends BaseOutDo {
    public JhsMarkegingActionResult data;
    @Override
    public Object getData() {
        return data;
    }
}
