/*
 * Holds the parsed ShareThenAwardModel reply body, which getData returns as is.
 */
package com.taobao.android.detail.sdk.request.share;

import mtopsdk.mtop.domain.BaseOutDo;

public class ShareThenAwardModelOutDo_ extends BaseOutDo {
    public ShareThenAwardModel data;

    @Override
    public Object getData() {
        return data;
    }
}
