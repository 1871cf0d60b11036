/*
 * Adds an item to favorites through com.taobao.mcl.fav.addCollect, version 2.0, sent as a GET with
 * the ecode and session flags set. Parameters come from AddCollectionRequestParams. The call
 * starts with no output class, so the raw MtopResponse goes to the callback unparsed.
 */
package com.taobao.android.detail.sdk.request.collection;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;

public class AddCollectionRequestClient
        extends AbsMtopRequestClient<AddCollectionRequestParams, MtopResponse> {

    private static final String TAG = "AddCollectionRequestClient";

    @Override
    protected String getApiName() {
        return "com.taobao.mcl.fav.addCollect";
    }

    @Override
    protected String getApiVersion() {
        return "2.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest mtopRequest) {
        // Base setup runs first so these flags take precedence over its values.
        super.setupMtopRequest(mtopRequest);
        mtopRequest.needEcode = true;
        mtopRequest.needSession = true;
    }

    @Override
    protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        remoteBusiness.reqMethod(MethodEnum.GET);
    }

    @Override
    public void onSuccess(int requestType, MtopResponse response, BaseOutDo baseOutDo, Object requestContext) {
        MtopCallback<MtopResponse> listener = mRequestListenerRef.get();
        // Nothing is delivered when the listener reference yields null, and a Throwable from the
        // listener is caught and discarded.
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
