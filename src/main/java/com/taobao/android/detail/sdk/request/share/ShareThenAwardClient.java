/*
 * Sends a GET mtop call for the API below without session or ecode, has the reply parsed into
 * ShareThenAwardModelOutDo_, and hands its ShareThenAwardModel, or null, to the registered
 * listener; each overridden hook supplies one setting to the inherited request client.
 */
package com.taobao.android.detail.sdk.request.share;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;

/**
 * @description 分享前调用的mtop服务
 */
public class ShareThenAwardClient extends AbsMtopRequestClient<Object, ShareThenAwardModel> {
    private static final String TAG = "ShareThenAwardClient";

    @Override
    protected String getApiName() {
        return "mtop.alimama.moon.earned.consumer.beforepublish";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest request) {
        super.setupMtopRequest(request);
        request.needEcode = false;
        request.needSession = false;
    }

    @Override
    protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        remoteBusiness.reqMethod(MethodEnum.GET);
    }

    @Override
    protected void sendRequest(RemoteBusiness remoteBusiness) {
        // Naming the OutDo class here is what lets onSuccess cast baseOutDo to
        // ShareThenAwardModelOutDo_.
        remoteBusiness.startRequest(ShareThenAwardModelOutDo_.class);
    }

    @Override
    public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
        // Cleared before the listener runs, so the flag is already false even if the listener
        // throws.
        isRequesting = false;

        ShareThenAwardModelOutDo_ outDo = null;
        if (baseOutDo != null) {
            outDo = (ShareThenAwardModelOutDo_) baseOutDo;
        }
        MtopCallback<ShareThenAwardModel> listener = mRequestListenerRef.get();

        // With no listener the result is dropped; any Throwable from the listener is swallowed,
        // and a missing body still arrives as onSuccess(null), so listeners must accept a null
        // model.
        if (listener != null) {
            try {
                if (outDo != null) {
                   listener.onSuccess(outDo.data);
                } else {
                    listener.onSuccess(null);
                }
            } catch (Throwable e) {
            }
        }
    }
}
