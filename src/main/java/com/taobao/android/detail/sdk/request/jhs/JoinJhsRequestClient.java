/*
 * Joins the group buy (聚划算) of an item through mtop.ju.detail.join, version 1.0, by POST with
 * the user's session. The listener gets the raw response, whose data holds isSuccess, errorMessage
 * and the params to trade with.
 */
package com.taobao.android.detail.sdk.request.jhs;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;

public class JoinJhsRequestClient extends AbsMtopRequestClient<JoinJhsRequestParams, MtopResponse> {

    @Override
    protected String getApiName() {
        return "mtop.ju.detail.join";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest mtopRequest) {
        super.setupMtopRequest(mtopRequest);
        mtopRequest.needSession = true;
    }

    @Override
    protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        remoteBusiness.reqMethod(MethodEnum.POST);
    }

    @Override
    public void onSuccess(int requestType, MtopResponse response, BaseOutDo baseOutDo, Object requestContext) {
        MtopCallback<MtopResponse> listener = mRequestListenerRef.get();
        if (listener != null) {
            listener.onSuccess(response);
        }
    }
}
