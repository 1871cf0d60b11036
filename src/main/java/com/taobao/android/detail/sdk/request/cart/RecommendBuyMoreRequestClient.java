/*
 * Requests recommendations from mtop.relationrecommend.WirelessRecommend.recommend, version 2.0,
 * via POST with the ecode and session flags set. sendRequest names RecommendBuyMoreModelOutDo_ as
 * the response type. onSuccess clears the in-flight flag, casts the parsed body back to that type
 * and passes its data field to the callback, or null when no body was parsed.
 */
package com.taobao.android.detail.sdk.request.cart;

import com.taobao.android.detail.sdk.request.recommend.RecommendBuyMoreModel;
import com.taobao.android.detail.sdk.request.recommend.RecommendBuyMoreModelOutDo_;
import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;

public class RecommendBuyMoreRequestClient
        extends AbsMtopRequestClient<Object, RecommendBuyMoreModel> {

    private static final String TAG = "RecommendBuyMoreRequestClient";

    @Override
    protected String getApiName() {
        return "mtop.relationrecommend.WirelessRecommend.recommend";
    }

    @Override
    protected String getApiVersion() {
        return "2.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest mtopRequest) {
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
        // Cleared before delivery so the client counts as idle even when the listener is gone or
        // throws.
        isRequesting = false;
        RecommendBuyMoreModelOutDo_ result = null;
        if (baseOutDo != null) {
            // The cast relies on sendRequest having asked for this exact class; any other body
            // type would throw ClassCastException.
            result = (RecommendBuyMoreModelOutDo_) baseOutDo;
        }
        MtopCallback<RecommendBuyMoreModel> listener = mRequestListenerRef.get();
        if(listener != null){
            try {
                // A missing body still produces a callback, with null, so the listener has to
                // handle a null model.
                if (result != null){
                    listener.onSuccess(result.data);
                } else {
                    listener.onSuccess(null);
                }
            } catch (Throwable e){

            }
        }
    }

    @Override
    protected void sendRequest(RemoteBusiness remoteBusiness) {
        remoteBusiness.startRequest(RecommendBuyMoreModelOutDo_.class);
    }

}
