/*
 * Calls mtop.mediaplatform.panorama.rotate.get, version 1.0, as a GET with ecode and session both
 * off. The response is decoded into GetRotateCountNumModelOutDo_, the class named in sendRequest.
 * onSuccess casts to that same class, clears the in-flight flag and passes the wrapped
 * GetRotateCountNumModel to the callback.
 */
package com.taobao.android.detail.sdk.request.panorama;

import com.taobao.android.detail.sdk.model.network.panorama.GetRotateCountNumModel;
import com.taobao.android.detail.sdk.model.network.panorama.GetRotateCountNumModelOutDo_;
import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.GetRotateCountNumParams;
import unnamed.MtopCallback;

/**
 * 获取可旋转的次数
 */
public class GetRotateCountNumClient extends AbsMtopRequestClient<GetRotateCountNumParams, GetRotateCountNumModel> {

    private static final String TAG = "GetRotateCountNumClient";

    @Override
    protected String getApiName() {
        return "mtop.mediaplatform.panorama.rotate.get";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest mtopRequest) {
        super.setupMtopRequest(mtopRequest);
        // Set after the base setup, so these values take precedence over anything it assigned.
        mtopRequest.needEcode = false;
        mtopRequest.needSession = false;
    }

    @Override protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        remoteBusiness.reqMethod(MethodEnum.GET);
    }

    @Override public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
        // Reset before the listener lookup, so it is cleared on every success path.
        isRequesting = false;

        GetRotateCountNumModelOutDo_ result = null;
        if (baseOutDo != null) {
            // Valid only because sendRequest passes this same class to startRequest; a mismatch
            // would throw ClassCastException here.
            result = (GetRotateCountNumModelOutDo_) baseOutDo;
        }

        MtopCallback<GetRotateCountNumModel> listener = mRequestListenerRef.get();
        if (listener != null) {
            // Anything the listener throws is caught and discarded, so it never propagates out of
            // this callback.
            try {
                // A null out-object is forwarded as null data rather than skipped.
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
        remoteBusiness.startRequest(GetRotateCountNumModelOutDo_.class);
    }
}
