/*
 * Requests a FetchCouponInfoModel over mtop and hands it to a RequestListener. The constructor
 * also stores an int type. execute calls useWua and then starts the request with
 * FetchCouponInfoResult as the output type. onSuccess unwraps that result and gives its data, or
 * null, to the listener.
 */
package com.taobao.android.detail.sdk.request.coupon;

import com.tmall.wireless.detail.vmodel.FetchCouponInfoModel;
import com.taobao.android.detail.sdk.request.MtopRequestClient;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.CouponTrackParams;
import unnamed.MtopCallback;

public class FetchCouponInfoClient extends MtopRequestClient<CouponTrackParams, FetchCouponInfoModel> {

    /**
     * Shared by all instances: the API name is whatever was last assigned here, or null if it was
     * never set.
     */
    public static String mtopUrl;

    private static final String API_VERSION = "1.0";
    private int type;

    public FetchCouponInfoClient(CouponTrackParams requestParams, String ttid, MtopCallback<FetchCouponInfoModel> requestListener, int type) {
        super(requestParams, ttid, requestListener);
        this.type = type;
    }

    @Override
    protected String getApiName() {
        return mtopUrl;
    }

    @Override
    protected String getApiVersion() {
        return API_VERSION;
    }

    @Override
    public void execute() {
        if (mRemoteBusiness != null) {
            // Called before startRequest so the setting is in place when the request is sent.
            mRemoteBusiness.useWua();
            mRemoteBusiness.startRequest(FetchCouponInfoResult.class);
        }
    }

    @Override
    public void onSuccess(int requestType, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object object) {
        FetchCouponInfoResult fetchCouponInfoResult = null;
        if (baseOutDo instanceof FetchCouponInfoResult) {
            fetchCouponInfoResult = (FetchCouponInfoResult) baseOutDo;
        }

        // If no listener is left, the result is dropped. A response of an unexpected type is
        // reported as null.
        MtopCallback<FetchCouponInfoModel> requestListener = mRequestListenerRef.get();
        if (null != requestListener) {
            if (null != fetchCouponInfoResult) {
                requestListener.onSuccess(fetchCouponInfoResult.getData());
            } else {
                requestListener.onSuccess(null);
            }
        }
    }

}
