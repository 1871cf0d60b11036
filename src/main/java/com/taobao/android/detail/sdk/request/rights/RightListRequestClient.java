/*
 * Calls mtop.order.query.multiorderservice, version 1.0, as a GET without ecode or session, taking
 * RightListRequestParams as input and returning RightListModel. The class given to startRequest in
 * sendRequest, RightListModelOutDo_, must match the cast in onSuccess. onSuccess resets
 * isRequesting, then passes the unwrapped model, or null when no out-object came back, to the
 * listener if it is still reachable.
 */
package com.taobao.android.detail.sdk.request.rights;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import com.taobao.android.detail.sdk.model.network.right.RightListModel;
import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;

public class RightListRequestClient extends AbsMtopRequestClient<RightListRequestParams, RightListModel> {

    private static final String TAG = "RightListRequestClient";

    @Override
    protected String getApiName() {
        return "mtop.order.query.multiorderservice";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest mtopRequest) {
        super.setupMtopRequest(mtopRequest);
        mtopRequest.needEcode = false;
        mtopRequest.needSession = false;
    }

    @Override protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        // Only the HTTP method is set here; no other RemoteBusiness option is changed.
        remoteBusiness.reqMethod(MethodEnum.GET);
    }

    @Override public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
        // Reset before the callback runs, so it is cleared even if the listener throws.
        isRequesting = false;

        RightListModelOutDo_ result = null;
        if (baseOutDo != null) {
            result = (RightListModelOutDo_) baseOutDo;
        }

        // A null from the reference means no listener is left, and the response is dropped.
        MtopCallback<RightListModel> listener = mRequestListenerRef.get();
        if (listener != null) {
            // Exceptions raised inside the listener are caught and ignored here.
            try {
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
        remoteBusiness.startRequest(RightListModelOutDo_.class);
    }
}
