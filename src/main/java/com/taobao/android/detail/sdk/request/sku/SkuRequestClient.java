/*
 * Gets the detail of an item for the SKU panel alone, from mtop.taobao.detail.getDetail, version
 * 6.0, as MainRequestClient does, and gives the listener the item's nodes without a page layout.
 */
package com.taobao.android.detail.sdk.request.sku;

import com.alibaba.fastjson.JSON;
import com.taobao.android.detail.sdk.request.MtopRequestClient;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.LayoutBundle;
import unnamed.MtopCallback;
import unnamed.NodeBundle;
import unnamed.SkuRequestParams;

public class SkuRequestClient extends MtopRequestClient<SkuRequestParams, LayoutBundle> {

    public SkuRequestClient(SkuRequestParams params, String ttid, MtopCallback<LayoutBundle> listener) {
        super(params, ttid, listener);
    }

    @Override
    protected String getApiName() {
        return "mtop.taobao.detail.getDetail";
    }

    @Override
    protected String getApiVersion() {
        return "6.0";
    }

    @Override
    public void onSuccess(int requestType, MtopResponse response, BaseOutDo baseOutDo, Object requestContext) {
        MtopCallback<LayoutBundle> listener = mRequestListenerRef.get();
        if (listener == null) {
            return;
        }
        try {
            NodeBundle nodes = new NodeBundle(JSON.parseObject(new String(response.bytedata, "UTF-8")).getJSONObject("data"));
            listener.onSuccess(new LayoutBundle(nodes));
        } catch (Exception e) {
            listener.onFailure(response);
        }
    }
}
