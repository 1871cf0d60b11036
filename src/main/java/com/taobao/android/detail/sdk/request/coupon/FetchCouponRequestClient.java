/*
 * Fetches a shop bonus through the mtop.shop.getshopbonus API, version 1.0, using GET with ecode
 * and session both required. The base client drives the hooks below in turn: API name and version,
 * request flags, method, then start. onSuccess resets isRequesting and hands the decoded
 * FetchCouponResult to the listener, if it is still reachable. The listener gets null when the
 * response carried no out-do.
 */
package com.taobao.android.detail.sdk.request.coupon;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;

public class FetchCouponRequestClient extends AbsMtopRequestClient<FetchCouponRequestParams, FetchCouponResult> {
    private static final String TAG = "FetchCouponRequestClient";

    @Override
    protected String getApiName() {
        return "mtop.shop.getshopbonus";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest request) {
        super.setupMtopRequest(request);
        // These are set after super, so both stay true whatever the base setup chose.
        request.needEcode = true;
        request.needSession = true;
    }

    @Override
    protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        remoteBusiness.reqMethod(MethodEnum.GET);
    }

    @Override
    protected void sendRequest(RemoteBusiness remoteBusiness) {
        // This must match the cast in onSuccess, or that cast fails at runtime.
        remoteBusiness.startRequest(FetchCouponResultOutDo_.class);
    }

    @Override
    public void onSuccess(int requestType, MtopResponse response, BaseOutDo baseOutDo, Object mtopContext) {
        // This resets before any listener work, so a missing or throwing listener cannot leave it
        // stuck.
        isRequesting = false;
        FetchCouponResultOutDo_ resultOutDo = null;
        if (baseOutDo != null) {
            resultOutDo = (FetchCouponResultOutDo_) baseOutDo;
        }
        MtopCallback<FetchCouponResult> requestListener = mRequestListenerRef.get();
        if (requestListener != null) {
            try {
                if (resultOutDo != null) {
                    requestListener.onSuccess(resultOutDo.data);
                } else {
                    requestListener.onSuccess(null);
                }
            } catch (Throwable e) {
                // errors thrown by the listener are ignored
            }
        }
    }
}
