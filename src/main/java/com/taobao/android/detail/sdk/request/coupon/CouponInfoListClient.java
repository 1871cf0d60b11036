/*
 * Requests a CouponInfoModel over mtop and hands it to a RequestListener. The base class is built
 * with the parameters, ttid and listener. execute starts the request on mRemoteBusiness, naming
 * CouponInfoListResult as the output type. onSuccess then unwraps that result and passes its data,
 * or null, to the listener.
 */
package com.taobao.android.detail.sdk.request.coupon;

import com.taobao.android.detail.sdk.model.network.coupon.CouponInfoModel;
import com.taobao.android.detail.sdk.request.MtopRequestClient;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.ItemTrackParams;
import unnamed.MtopCallback;

public class CouponInfoListClient extends MtopRequestClient<ItemTrackParams, CouponInfoModel> {

    /**
     * Class-wide and mutable: every instance reports whatever was last assigned here as its API
     * name, or null if it was never set.
     */
    public static String mtopUrl;

    private static final String API_VERSION = "1.0";

    public CouponInfoListClient(ItemTrackParams requestParams, String ttid, MtopCallback<CouponInfoModel> requestListener) {
        super(requestParams, ttid, requestListener);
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
        // Without a remote business object, nothing is sent.
        if (mRemoteBusiness != null) {
            mRemoteBusiness.startRequest(CouponInfoListResult.class);
        }
    }

    @Override
    public void onSuccess(int requestType, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object object) {
        CouponInfoListResult couponInfoListResult = null;
        if (baseOutDo instanceof CouponInfoListResult) {
            couponInfoListResult = (CouponInfoListResult) baseOutDo;
        }

        // If the reference yields no listener, the result is dropped. A response of any other type
        // reaches the listener as null, the same as empty data.
        MtopCallback<CouponInfoModel> requestListener = mRequestListenerRef.get();
        if (null != requestListener) {
            if (null != couponInfoListResult) {
                requestListener.onSuccess(couponInfoListResult.getData());
            } else {
                requestListener.onSuccess(null);
            }
        }
    }

}
