/*
 * Sends the area list query as an mtop call and passes the parsed reply on to a listener. Its
 * overrides name the API and version and make the call a GET with ecode and session off.
 * sendRequest starts the call and names the out-do class used to read the reply. onSuccess takes
 * data from that class. The flow matches the C area list client apart from the API name and the
 * result types.
 */
package com.taobao.android.detail.sdk.request.area;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;

public class QuerySupportedAreaListRequestClient extends AbsMtopRequestClient<QuerySupportedAreaListRequestParams, QuerySupportedAreaListResult> {

    private static final String TAG = "QuerySupportedAreaListRequestClient";

    @Override
    protected String getApiName() {
        return "com.taobao.detail.arealist";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest mtopRequest) {
        // Calling super first means the flags set after it win.
        super.setupMtopRequest(mtopRequest);

        mtopRequest.needEcode = false;
        mtopRequest.needSession = false;
    }

    @Override
    protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        remoteBusiness.reqMethod(MethodEnum.GET);
    }

    @Override
    public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
        // Cleared before the listener is called, so it stays false even when the listener throws.
        isRequesting = false;

        QuerySupportedAreaListResultOutDo_ result = null;

        if (baseOutDo != null) {
            result = (QuerySupportedAreaListResultOutDo_) baseOutDo;//NOSONAR
        }

        // When the reference yields no listener, the reply is dropped without a callback.
        MtopCallback<QuerySupportedAreaListResult> listener = mRequestListenerRef.get();
        if (listener != null) {
            try {
                // A null reply body is still reported, as onSuccess(null).
                if (result != null) {
                    listener.onSuccess(result.data);
                } else {
                    listener.onSuccess(null);
                }
            } catch (Throwable e) {//NOSONAR

            }
        }
    }

    @Override
    protected void sendRequest(RemoteBusiness remoteBusiness) {
        // The class given here matches the cast in onSuccess.
        remoteBusiness.startRequest(QuerySupportedAreaListResultOutDo_.class);
    }
}
