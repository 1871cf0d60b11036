/*
 * Fetches item recommendations from mtop.taobao.weitao.venue.recommend.tbosimrec, version 1.0,
 * with RecommendParams as input. The request is a GET with ecode and session both off. The
 * response is parsed into MarketRecommendDataOutDo_, and onSuccess hands its data to the
 * MtopCallback. When no outDo arrived, the callback receives null instead.
 */
package com.taobao.android.detail.sdk.request.market;

import android.util.Log;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;
import unnamed.RecommendParams;

public class MarketRecommendRequestClient extends AbsMtopRequestClient<RecommendParams,MarketRecommendData> {
    private static final String TAG = "MarketRecommendRequestClient";

    @Override
    protected String getApiName() {
        return "mtop.taobao.weitao.venue.recommend.tbosimrec";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest mtopRequest) {
        // The base configuration is kept, and only the two flags are overwritten afterwards.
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
        // This is cleared ahead of the try block, so the flag resets even if the listener fails.
        isRequesting = false;
        MarketRecommendDataOutDo_ marketRecommendDataOutDo_ = null;
        if (baseOutDo != null){
            // The cast is valid because sendRequest requests MarketRecommendDataOutDo_ parsing.
            marketRecommendDataOutDo_ = (MarketRecommendDataOutDo_) baseOutDo;
        }
        // A listener that is no longer available means the result is dropped.
        MtopCallback<MarketRecommendData> requestListener = mRequestListenerRef.get();
        try {
            if (requestListener != null){
                if (marketRecommendDataOutDo_ != null){
                    requestListener.onSuccess(marketRecommendDataOutDo_.data);
                }else {
                    // Listeners must handle null data, since an absent outDo still arrives through
                    // onSuccess.
                    requestListener.onSuccess(null);
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "listener failed while handling recommend data", e);
        }
    }

    @Override
    protected void sendRequest(RemoteBusiness remoteBusiness) {
        remoteBusiness.startRequest(MarketRecommendDataOutDo_.class);
    }
}
