/*
 * Sets up an MTOP request whose API name and version both come from the TMManekiRequestParams
 * object passed in. Calling execute then starts that call through the base class's remote business
 * object.
 */
package com.tmall.wireless.detail.biz.maneki.service;

import com.taobao.android.detail.sdk.request.MtopRequestClient;

import mtopsdk.mtop.domain.IMTOPDataObject;

import com.tmall.wireless.detail.biz.maneki.bean.TMManekiRequestParams;

public class ManekiClient extends MtopRequestClient<TMManekiRequestParams, IMTOPDataObject> {
    public ManekiClient(TMManekiRequestParams request, String ttid) {
        super(request, ttid, null);
    }

    @Override
    protected String getApiName() {
        return mParams.API_NAME;
    }

    @Override
    protected String getApiVersion() {
        return mParams.VERSION;
    }

    @Override
    public void execute() {
        // Passes Object.class as the response type, so no specific output class is bound. If
        // mRemoteBusiness is null, execute does nothing.
        if (mRemoteBusiness != null) {
            mRemoteBusiness.startRequest(Object.class);
        }
    }
}
