/*
 * Sets up a call to the mtop.trade.addBag API, version 3.1, sent as a POST with the ecode and
 * session flags set. The base request client calls these hooks. The call starts without an output
 * class, so the callback gets the raw MtopResponse.
 */
package com.taobao.android.detail.sdk.request.cart;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;

public class AddBagRequestClient
        extends AbsMtopRequestClient<AddBagRequestParams, MtopResponse> {

    private static final String TAG = "AddBagRequestClient";

    @Override
    protected String getApiName() {
        return "mtop.trade.addBag";
    }

    @Override
    protected String getApiVersion() {
        return "3.1";
    }

    @Override
    protected void setupMtopRequest(MtopRequest mtopRequest) {
        // Base setup runs first so the two flags below override any value it set.
        super.setupMtopRequest(mtopRequest);
        mtopRequest.needEcode = true;
        mtopRequest.needSession = true;
    }

    @Override
    protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        remoteBusiness.reqMethod(MethodEnum.POST);
    }

    @Override
    public void onSuccess(int requestType, MtopResponse response, BaseOutDo baseOutDo, Object requestContext) {
        MtopCallback<MtopResponse> listener = mRequestListenerRef.get();
        // When the listener reference yields null nothing is delivered, and any Throwable the
        // listener throws is caught and dropped here.
        if(listener != null){
            try {
                listener.onSuccess(response);
            } catch (Throwable e) {

            }
        }
    }

    @Override
    protected void sendRequest(RemoteBusiness remoteBusiness) {
        remoteBusiness.startRequest();
    }

}
