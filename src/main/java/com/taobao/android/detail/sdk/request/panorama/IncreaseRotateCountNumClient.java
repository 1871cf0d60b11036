/*
 * Calls mtop.mediaplatform.panorama.rotate.incr, version 1.0, as a POST with ecode and session
 * off. sendRequest registers IncreaseRotateCountNumModelOutDo_ as the response type. onSuccess
 * casts the received out-object to that type, clears isRequesting and hands its
 * IncreaseRotateCountNumModel, or null, to the callback reached through mRequestListenerRef.
 */
package com.taobao.android.detail.sdk.request.panorama;

import com.taobao.android.detail.sdk.model.network.panorama.IncreaseRotateCountNumModel;
import com.taobao.android.detail.sdk.model.network.panorama.IncreaseRotateCountNumModelOutDo_;
import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.IncreaseRotateCountNumParams;
import unnamed.MtopCallback;

/**
 * 增加可旋转次数
 */
public class IncreaseRotateCountNumClient extends AbsMtopRequestClient<IncreaseRotateCountNumParams, IncreaseRotateCountNumModel> {

    private static final String TAG = "IncreaseRotateCountNumClient";

    @Override
    protected String getApiName() {
        return "mtop.mediaplatform.panorama.rotate.incr";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest mtopRequest) {
        super.setupMtopRequest(mtopRequest);
        // Applied after the base setup so these two flags win over whatever it set.
        mtopRequest.needEcode = false;
        mtopRequest.needSession = false;
    }

    @Override protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        // Unlike the rotate-count query client, this call goes out as a POST.
        remoteBusiness.reqMethod(MethodEnum.POST);
    }

    @Override public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
        isRequesting = false;

        IncreaseRotateCountNumModelOutDo_ result = null;
        if (baseOutDo != null) {
            // This cast only holds because sendRequest below passes the same class to
            // startRequest; a mismatch would throw ClassCastException here.
            result = (IncreaseRotateCountNumModelOutDo_) baseOutDo;
        }

        // If the reference yields no listener, the result is discarded silently.
        MtopCallback<IncreaseRotateCountNumModel> listener = mRequestListenerRef.get();
        if (listener != null) {
            try {
                // A null out-object still reports success, with null data.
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
        remoteBusiness.startRequest(IncreaseRotateCountNumModelOutDo_.class);
    }
}
