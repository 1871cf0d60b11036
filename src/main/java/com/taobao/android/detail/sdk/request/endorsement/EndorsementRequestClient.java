/*
 * Gets the papers (endorsements) of a seller from mtop.tmall.detail.endorsement.get, version 1.0,
 * by GET without session. The listener gets the whole bound answer, whose result holds the papers.
 */
package com.taobao.android.detail.sdk.request.endorsement;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;

public class EndorsementRequestClient extends AbsMtopRequestClient<EndorsementRequestParams, EndorsementResult> {

    @Override
    protected String getApiName() {
        return "mtop.tmall.detail.endorsement.get";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    public void onSuccess(int requestType, MtopResponse response, BaseOutDo baseOutDo, Object requestContext) {
        MtopCallback<EndorsementResult> listener = mRequestListenerRef.get();
        if (listener != null) {
            listener.onSuccess((EndorsementResult) baseOutDo);
        }
    }

    @Override
    protected void sendRequest(RemoteBusiness remoteBusiness) {
        remoteBusiness.startRequest(EndorsementResult.class);
    }
}
