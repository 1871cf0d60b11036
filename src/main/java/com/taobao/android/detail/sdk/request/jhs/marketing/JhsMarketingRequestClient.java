/*
 * Fetches marketing data for an item from the mtop.ju.detail.marketing.get API, version 1.0, and
 * hands the parsed payload to the caller's MtopCallback. The overrides set up a GET without ecode
 * or session and name JhsMarkegingResultOutDo_ as the class to parse into. onSuccess then takes
 * the data field out of that wrapper for the listener.
 */
package com.taobao.android.detail.sdk.request.jhs.marketing;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;

public class JhsMarketingRequestClient extends AbsMtopRequestClient<JhsMarketingRequestParams, JhsMarkegingResult>{
    private static final String TAG = "JhsMarketingRequestClient";


    @Override
    protected String getApiName() {
        return "mtop.ju.detail.marketing.get";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest mtopRequest) {
        // The base setup runs first, so the two flags set below take priority over anything it
        // set.
        super.setupMtopRequest(mtopRequest);
        mtopRequest.needEcode = false;
        mtopRequest.needSession = false;
    }

    @Override
    protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        remoteBusiness.reqMethod(MethodEnum.GET);
    }

    @Override
    public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
        // This is cleared before any listener code runs, so it is reset even if the listener
        // throws.
        isRequesting = false;
        JhsMarkegingResultOutDo_ jhsMarkegingResultOutDo = null;
        if (baseOutDo != null) {
            // This cast holds because sendRequest passes JhsMarkegingResultOutDo_ as the class to
            // parse into.
            jhsMarkegingResultOutDo = (JhsMarkegingResultOutDo_) baseOutDo;
        }
        // The reference may yield null, and then the result is dropped.
        MtopCallback<JhsMarkegingResult> requestListener = mRequestListenerRef.get();
        try {
            if (requestListener != null) {
                if (jhsMarkegingResultOutDo != null) {
                    requestListener.onSuccess(jhsMarkegingResultOutDo.data);
                } else {
                    // A missing outDo is still reported as a success with null data, so listeners
                    // must accept null.
                    requestListener.onSuccess(null);
                }
            }
        } catch (Throwable e) {

        }

    }

    @Override
    protected void sendRequest(RemoteBusiness remoteBusiness) {
        remoteBusiness.startRequest(JhsMarkegingResultOutDo_.class);
    }
}
