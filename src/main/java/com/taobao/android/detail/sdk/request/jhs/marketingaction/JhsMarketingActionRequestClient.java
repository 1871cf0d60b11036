/*
 * Sends a marketing action for an item through the mtop.ju.detail.marketing.doaction API, version
 * 1.0, and passes the parsed result to an MtopCallback. The request is a GET with ecode and
 * session both turned off. The response is parsed into JhsMarkegingActionResultOutDo_, and its
 * data field is what the listener receives.
 */
package com.taobao.android.detail.sdk.request.jhs.marketingaction;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;

public class JhsMarketingActionRequestClient extends AbsMtopRequestClient<JhsMarketingActionRequestParams, JhsMarkegingActionResult>{
    private static final String TAG = "JhsMarketingActionRequestClient";
    @Override
    protected String getApiName() {
        return "mtop.ju.detail.marketing.doaction";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest mtopRequest) {
        // The base configuration is applied first, and then the two flags are overwritten.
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
        // The flag is reset before the try block, so a throwing listener cannot leave it set.
        isRequesting = false;
        JhsMarkegingActionResultOutDo_ jhsMarkegingResultOutDo = null;
        if (baseOutDo != null) {
            // The cast matches the class that sendRequest passes to startRequest.
            jhsMarkegingResultOutDo = (JhsMarkegingActionResultOutDo_) baseOutDo;
        }
        // If the reference no longer yields a listener, nothing is reported.
        MtopCallback<JhsMarkegingActionResult> requestListener = mRequestListenerRef.get();
        try {
            if (requestListener != null) {
                if (jhsMarkegingResultOutDo != null) {
                    requestListener.onSuccess(jhsMarkegingResultOutDo.data);
                } else {
                    // A null outDo still counts as a success, and the listener receives null
                    // instead of a failure call.
                    requestListener.onSuccess(null);
                }
            }
        } catch (Throwable e) {

        }
    }

    @Override
    protected void sendRequest(RemoteBusiness remoteBusiness) {
        remoteBusiness.startRequest(JhsMarkegingActionResultOutDo_.class);
    }
}
