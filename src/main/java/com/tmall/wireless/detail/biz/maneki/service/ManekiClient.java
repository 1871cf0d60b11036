package com.tmall.wireless.detail.biz.maneki.service;

import com.taobao.android.detail.sdk.request.MtopRequestClient;

import mtopsdk.mtop.domain.IMTOPDataObject;

import unnamed.ManekiParams;

public class ManekiClient extends MtopRequestClient<ManekiParams, IMTOPDataObject> {
    public ManekiClient(ManekiParams request, String ttid) {
        super(request, ttid, null);
    }

    @Override
    protected String getApiName() {
        return ManekiParams.API_NAME;
    }

    @Override
    protected String getApiVersion() {
        return ManekiParams.API_VERSION;
    }

    @Override
    public void execute() {
        if (mRemoteBusiness != null) {
            mRemoteBusiness.startRequest(Object.class);
        }
    }
}
