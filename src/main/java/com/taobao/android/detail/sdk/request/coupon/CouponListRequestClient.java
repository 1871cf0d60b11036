/*
 * Asks the mtop.shop.querybuyerbonus API, version 2.0, for a buyer's bonus list with a GET request
 * and no ecode or session. The base client calls these hooks to name the API, set up the
 * MtopRequest and RemoteBusiness, and start the call. onSuccess then clears the shared
 * isRequesting flag and passes the response's data to the listener, if one is still held.
 */
package com.taobao.android.detail.sdk.request.coupon;

import com.taobao.android.detail.sdk.model.network.coupon.CouponListModel;
import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;

public class CouponListRequestClient extends AbsMtopRequestClient<CouponListRequestParams, CouponListModel> {
    private static final String TAG = "CouponListRequestClient";

    @Override
    protected String getApiName() {
        return "mtop.shop.querybuyerbonus";
    }

    @Override
    protected String getApiVersion() {
        return "2.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest request) {
        super.setupMtopRequest(request);
        // These flags are set after the base setup, so they override whatever the superclass
        // assigned.
        request.needEcode = false;
        request.needSession = false;
    }

    @Override
    protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        remoteBusiness.reqMethod(MethodEnum.GET);
    }

    @Override
    protected void sendRequest(RemoteBusiness remoteBusiness) {
        // onSuccess casts baseOutDo to this same class, so the two must change together.
        remoteBusiness.startRequest(CouponListResultOutDo_.class);
    }

    @Override
    public void onSuccess(int requestType, MtopResponse response, BaseOutDo baseOutDo, Object mtopContext) {
        // This is cleared first, so the flag resets even when no listener remains or the listener
        // throws.
        isRequesting = false;
        CouponListResultOutDo_ resultOutDo = null;
        if (baseOutDo != null) {
            resultOutDo = (CouponListResultOutDo_) baseOutDo;
        }
        // The reference can yield null, and then the result is dropped with no callback.
        MtopCallback<CouponListModel> requestListener = mRequestListenerRef.get();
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
