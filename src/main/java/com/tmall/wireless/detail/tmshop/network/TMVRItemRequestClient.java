package com.tmall.wireless.detail.tmshop.network;

import com.tmall.wireless.detail.tmshop.network.param.TMVRItemListParam;

import com.taobao.android.detail.sdk.request.MtopRequestClient;
import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.AppBuildConfig;
import unnamed.BaseRequestParam;
import unnamed.MtopCallback;
import unnamed.ItemListResponse;

public class TMVRItemRequestClient extends MtopRequestClient<BaseRequestParam,ItemListResponse> {

    /**
     * Public operation name, returned by getApiName.
     */
    public static final String API_ADD = "mtop.miao2o.store.panorama.items";

    private static final String API_VERSION = "1.0";

    public TMVRItemRequestClient(TMVRItemListParam requestParam, MtopCallback<ItemListResponse> listener) {
        super(requestParam, AppBuildConfig.APP_KEY, listener);
    }

    @Override
    public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
        // The result is built directly from the raw body bytes of the response.
        ItemListResponse resp = new ItemListResponse(mtopResponse.getBytedata());
        MtopCallback<ItemListResponse> listener = mRequestListenerRef.get();
        // With no live listener, the result is discarded and no failure is reported.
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
