/*
 * Sends the store list call through the mtop SDK. The constructor passes a TMVRShopListParam and
 * the app key to MtopRequestClient, which addresses the call through getApiName and getApiVersion.
 * On success, the raw response bytes are wrapped in a StoreListResponse and handed to the
 * listener, if the reference still yields one.
 */
package com.tmall.wireless.detail.tmshop.network;

import com.tmall.wireless.detail.tmshop.network.param.TMVRShopListParam;

import com.taobao.android.detail.sdk.request.MtopRequestClient;
import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.AppBuildConfig;
import unnamed.BaseRequestParam;
import unnamed.MtopCallback;
import unnamed.StoreListResponse;

public class TMStoreRequestClient extends MtopRequestClient<BaseRequestParam,StoreListResponse> {

    /**
     * Public operation name that getApiName returns for the gateway.
     */
    public static final String API_ADD = "mtop.miao2o.store.list";
    private static final String API_VERSION = "1.0";

    public TMStoreRequestClient(TMVRShopListParam requestParam, MtopCallback<StoreListResponse> listener) {
        super(requestParam, AppBuildConfig.APP_KEY, listener);
    }

    @Override
    public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
        // Parsing happens in the StoreListResponse constructor, straight from the response byte
        // data.
        StoreListResponse resp = new StoreListResponse(mtopResponse.getBytedata());
        MtopCallback<StoreListResponse> listener = mRequestListenerRef.get();
        // If the reference yields null, the caller is gone and the response is dropped without any
        // callback.
        if (null != listener) {
            if (resp != null) {
                listener.onSuccess(resp);
            } else {
                listener.onFailure(mtopResponse);
            }
        }
    }

    @Override
    protected void configMtopRequest(MtopRequest mtopRequest) {
        super.configMtopRequest(mtopRequest);
    }

    @Override
    protected String getApiName() {
        return API_ADD;
    }

    @Override
    protected String getApiVersion() {
        return API_VERSION;
    }
}
