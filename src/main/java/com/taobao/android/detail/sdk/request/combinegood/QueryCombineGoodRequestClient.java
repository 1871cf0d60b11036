/*
 * Queries mtop.tmall.detail.bundleitem, version 1.0, as a GET with both the ecode and session
 * flags turned off. sendRequest asks for QueryCombineGoodListResultOutDo_ as the response type.
 * onSuccess clears the in-flight flag, casts the parsed body back to that type and passes its data
 * to the callback, or null if nothing was parsed.
 */
package com.taobao.android.detail.sdk.request.combinegood;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;

public class QueryCombineGoodRequestClient
        extends AbsMtopRequestClient<QueryCombineGoodRequestParams, QueryCombineGoodListResult> {

    private static final String TAG = "QueryCombineGoodRequestClient";

    @Override
    protected String getApiName() {
        return "mtop.tmall.detail.bundleitem";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest mtopRequest) {
        super.setupMtopRequest(mtopRequest);
        // Unlike the other clients here, both flags are set to false, overriding whatever the base
        // setup chose.
        mtopRequest.needEcode = false;
        mtopRequest.needSession = false;
    }

    @Override
    protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        remoteBusiness.reqMethod(MethodEnum.GET);
    }

    @Override
    public void onSuccess(int requestType, MtopResponse response, BaseOutDo baseOutDo, Object requestContext) {
        // Reset first so the client is idle again even when the listener is gone or throws.
        isRequesting = false;
        QueryCombineGoodListResultOutDo_ result = null;
        if (baseOutDo != null) {
            // Matches the class named in sendRequest; any other body type would throw
            // ClassCastException.
            result = (QueryCombineGoodListResultOutDo_) baseOutDo;
        }
        MtopCallback<QueryCombineGoodListResult> listener = mRequestListenerRef.get();
        if(listener != null){
            try {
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
        remoteBusiness.startRequest(QueryCombineGoodListResultOutDo_.class);
    }

}
