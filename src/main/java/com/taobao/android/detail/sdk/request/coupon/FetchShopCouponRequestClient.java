/*
 * Claims a shop coupon through the mtop.shop.getshopcoupon API, version 1.0, with a GET request
 * that needs ecode and session. The base client uses these overrides to build and start the call.
 * onSuccess clears the shared isRequesting flag, casts the out-do to
 * FetchShopCouponRequestResultOutDo_ and passes its data on, or null when no out-do arrived. Any
 * Throwable from the listener is caught, so one bad callback cannot escape into the caller.
 */
package com.taobao.android.detail.sdk.request.coupon;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;

public class FetchShopCouponRequestClient extends AbsMtopRequestClient<FetchShopCouponRequestParams, FetchShopCouponRequestResult> {
    private static final String TAG = "FetchShopCouponRequestClient";

    @Override
    protected String getApiName() {
        return "mtop.shop.getshopcoupon";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest request) {
        super.setupMtopRequest(request);
        // These come after the base setup, so true wins over any value the superclass set.
        request.needEcode = true;
        request.needSession = true;
    }

    @Override
    protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        remoteBusiness.reqMethod(MethodEnum.GET);
    }

    @Override
    protected void sendRequest(RemoteBusiness remoteBusiness) {
        // The class given here is the one onSuccess casts to, so keep both in step.
        remoteBusiness.startRequest(FetchShopCouponRequestResultOutDo_.class);
    }

    @Override
    public void onSuccess(int requestType, MtopResponse response, BaseOutDo baseOutDo, Object mtopContext) {
        // This is cleared before the listener lookup, so it resets on every success path.
        isRequesting = false;
        FetchShopCouponRequestResultOutDo_ resultOutDo = null;
        if (baseOutDo != null) {
            resultOutDo = (FetchShopCouponRequestResultOutDo_) baseOutDo;
        }
        // If the reference returns null, the result is discarded with no callback.
        MtopCallback<FetchShopCouponRequestResult> requestListener = mRequestListenerRef.get();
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
