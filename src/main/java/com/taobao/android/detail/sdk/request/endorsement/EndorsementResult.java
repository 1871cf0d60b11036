/*
 * The answer of the endorsement query; result is bound from the answer's data.
 */
package com.taobao.android.detail.sdk.request.endorsement;

import com.taobao.android.detail.sdk.model.network.endorsement.EndorsementModel;

import mtopsdk.mtop.domain.BaseOutDo;

public class EndorsementResult extends BaseOutDo {
    @com.alibaba.fastjson.annotation.JSONField(name = "data")
    public EndorsementModel result;

    @Override
    public Object getData() {
        return result;
    }
}
