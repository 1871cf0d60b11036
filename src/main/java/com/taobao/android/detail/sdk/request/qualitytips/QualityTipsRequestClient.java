/*
 * Issues the recommend API named by getApiName, version 1.0, as a GET with ecode and session
 * disabled, and delivers QualityTipsData to the callback. sendRequest names QualityTipsDataOutDo_
 * as the decode target, which is also the type that onSuccess casts to before unwrapping data.
 */
package com.taobao.android.detail.sdk.request.qualitytips;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.QualityTipsParams;
import unnamed.MtopCallback;

/**
 * 此接口用于获取品质保障信息
 */
public class QualityTipsRequestClient extends AbsMtopRequestClient<QualityTipsParams, QualityTipsData> {

    private static final String TAG = "QualityTipsRequestClient";

    @Override
    protected String getApiName() {
        return "mtop.taobao.aladdin.service.AldRecommendService.tmall.recommend2";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest mtopRequest) {
        super.setupMtopRequest(mtopRequest);
        // Set after the base setup so these flags override it.
        mtopRequest.needEcode = false;
        mtopRequest.needSession = false;
    }

    @Override protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        remoteBusiness.reqMethod(MethodEnum.GET);
    }

    @Override public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
        // Cleared first, so it resets even if the listener lookup or the callback fails.
        isRequesting = false;

        QualityTipsDataOutDo_ result = null;
        // The cast depends on sendRequest passing QualityTipsDataOutDo_.class to startRequest;
        // change both together.
        if (baseOutDo != null) {
            result = (QualityTipsDataOutDo_) baseOutDo;
        }

        // A null listener means the response is dropped with no further action.
        MtopCallback<QualityTipsData> listener = mRequestListenerRef.get();
        if (listener != null) {
            try {
                // A missing out-object is reported as a successful call carrying null, so
                // listeners must check for null.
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
        remoteBusiness.startRequest(QualityTipsDataOutDo_.class);
    }
}
