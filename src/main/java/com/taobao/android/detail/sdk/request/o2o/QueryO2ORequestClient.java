/*
 * Sends the mtop.place.wap.poi.get call, version 1.0, as a GET with ecode and session both
 * switched off, and hands the decoded QueryO2OData to the registered callback. sendRequest names
 * QueryO2ODataOutDo_ as the response type, and onSuccess casts the received out-object back to
 * that type before unwrapping its data field, so the two must stay in step.
 */
package com.taobao.android.detail.sdk.request.o2o;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.QueryO2ORequestParams;
import unnamed.MtopCallback;

public class QueryO2ORequestClient extends AbsMtopRequestClient<QueryO2ORequestParams, QueryO2OData> {

    private static final String TAG = "QueryO2ORequestClient";

    @Override
    protected String getApiName() {
        return "mtop.place.wap.poi.get";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest mtopRequest) {
        // The base setup runs first, so the two flags below are applied after it and override any
        // values it assigned.
        super.setupMtopRequest(mtopRequest);
        mtopRequest.needEcode = false;
        mtopRequest.needSession = false;
    }

    @Override protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        remoteBusiness.reqMethod(MethodEnum.GET);
    }

    @Override public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
        // Cleared first, so the flag is reset even when the listener is gone or throws.
        isRequesting = false;

        QueryO2ODataOutDo_ result = null;
        if (baseOutDo != null) {
            result = (QueryO2ODataOutDo_) baseOutDo;
        }

        // The reference can yield null; the response is then dropped without notice.
        MtopCallback<QueryO2OData> listener = mRequestListenerRef.get();
        if (listener != null) {
            try {
                // A missing out-object still counts as success and the listener receives null, so
                // callers must null-check the data.
                if (result != null) {
                    listener.onSuccess(result.data);
                } else {
                    listener.onSuccess(null);
                }
            } catch (Throwable throwable) {

            }
        }
    }

    @Override
    protected void sendRequest(RemoteBusiness remoteBusiness) {
        remoteBusiness.startRequest(QueryO2ODataOutDo_.class);
    }
}
