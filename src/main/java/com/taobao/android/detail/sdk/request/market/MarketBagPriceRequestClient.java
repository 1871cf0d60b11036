/*
 * Queries the single-item bag price through mtop.trade.queryBagPrice, version 1.2, using
 * CartFromParams as input. The request is a GET that needs ecode but no session. The response is
 * parsed into MarketBagPriceOutDo_, and onSuccess passes its MarketBagPrice data to the
 * MtopCallback, or null when no outDo arrived.
 */
package com.taobao.android.detail.sdk.request.market;

import android.util.Log;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.CartFromParams;
import unnamed.MtopCallback;

/**
 * 单品购物车
 */
public class MarketBagPriceRequestClient extends AbsMtopRequestClient<CartFromParams,MarketBagPrice> {
    private static final String TAG = "MarketBagPriceRequestClient";

    @Override
    protected String getApiName() {
        return "mtop.trade.queryBagPrice";
    }

    @Override
    protected String getApiVersion() {
        return "1.2";
    }

    @Override
    protected void setupMtopRequest(MtopRequest mtopRequest) {
        // The base setup runs first, so the flags set here take precedence.
        super.setupMtopRequest(mtopRequest);
        // Unlike the other clients here, this one turns needEcode on, while needSession stays off.
        mtopRequest.needEcode = true;
        mtopRequest.needSession = false;
    }

    @Override
    protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        remoteBusiness.reqMethod(MethodEnum.GET);
    }

    @Override
    public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
        // The flag is reset before the listener is called, so an exception from the listener
        // cannot keep it set.
        isRequesting = false;
        MarketBagPriceOutDo_ marketBagPriceOutDo_ = null;
        if (baseOutDo != null){
            // This cast relies on sendRequest naming MarketBagPriceOutDo_ as the response class.
            marketBagPriceOutDo_ = (MarketBagPriceOutDo_) baseOutDo;
        }
        MtopCallback<MarketBagPrice> marketBagPriceMtopCallback = mRequestListenerRef.get();
        try {
            if (marketBagPriceMtopCallback != null){
                if (marketBagPriceOutDo_ != null){
                    marketBagPriceMtopCallback.onSuccess(marketBagPriceOutDo_.data);
                }else {
                    // A null outDo is delivered as onSuccess(null), not as a failure.
                    marketBagPriceMtopCallback.onSuccess(null);
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "bag price listener failed", e);
        }
    }

    @Override
    protected void sendRequest(RemoteBusiness remoteBusiness) {
        remoteBusiness.startRequest(MarketBagPriceOutDo_.class);
    }
}
