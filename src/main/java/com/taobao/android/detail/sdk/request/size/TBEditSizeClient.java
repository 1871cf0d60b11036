/*
 * Sends an editSizeInfo mtop call as GET with a user session and passes the raw MtopResponse, not
 * a parsed model, to the registered listener.
 */
package com.taobao.android.detail.sdk.request.size;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;
import unnamed.UserRoleDataParams;

public class TBEditSizeClient extends AbsMtopRequestClient<UserRoleDataParams, MtopResponse> {
    private static final String TAG = "TBEditSizeClient";

    @Override
    protected String getApiName() {
        return "mtop.mysize.MysizeUserDataService4TBApp.editSizeInfo";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected void setupMtopRequest(MtopRequest request) {
        super.setupMtopRequest(request);
        request.needEcode = false;
        // Unlike the share client, this call asks for a session.
        request.needSession = true;
    }

    @Override
    protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
        remoteBusiness.reqMethod(MethodEnum.GET);
    }

    @Override
    protected void sendRequest(RemoteBusiness remoteBusiness) {
        // No OutDo class is given, so onSuccess ignores baseOutDo and forwards mtopResponse
        // unchanged.
        remoteBusiness.startRequest();
    }

    @Override
    public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
        // If the reference yields no listener the response is dropped, and any Throwable from the
        // listener is swallowed.
        MtopCallback<MtopResponse> listener = mRequestListenerRef.get();

        if (listener != null){
            try {
                listener.onSuccess(mtopResponse);
            }catch (Throwable e){
            }
        }
    }
}
