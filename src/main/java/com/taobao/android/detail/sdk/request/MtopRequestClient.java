/*
 * A request client built once with its params, ttid and listener and sent by execute(), as many
 * times as wanted. The request is prepared when the client is made: API name and version from the
 * subclass, data from the params, then configMtopRequest may change it. execute() sends it without
 * binding the answer; a subclass that wants the answer bound starts mRemoteBusiness itself with
 * its answer class. The answer comes to onSuccess, a failure to the listener (see
 * AbsMtopRequestClient). mMask, when set, is a view over the page that a client hides once the
 * answer has been handled.
 */
package com.taobao.android.detail.sdk.request;

import android.view.View;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import java.lang.ref.WeakReference;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;

public abstract class MtopRequestClient<P, R> extends AbsMtopRequestClient<P, R> {

    public View mMask;

    public MtopRequestClient(P params, String ttid, MtopCallback<R> listener) {
        mParams = params;
        mTtid = ttid;
        mRequestListener = listener;
        mRequestListenerRef = new WeakReference<MtopCallback<R>>(listener);
        MtopRequest request = new MtopRequest();
        setupMtopRequest(request);
        configMtopRequest(request);
        mRemoteBusiness = RemoteBusiness.build(request, ttid);
        mRemoteBusiness.registerListener(new IRemoteBaseListener() {
            @Override
            public void onSuccess(int requestType, MtopResponse response, BaseOutDo outDo, Object requestContext) {
                isRequesting = false;
                MtopRequestClient.this.onSuccess(requestType, response, outDo, requestContext);
            }

            @Override
            public void onError(int requestType, MtopResponse response, Object requestContext) {
                isRequesting = false;
                MtopRequestClient.this.onError(requestType, response, requestContext);
            }

            @Override
            public void onSystemError(int requestType, MtopResponse response, Object requestContext) {
                isRequesting = false;
                MtopRequestClient.this.onSystemError(requestType, response, requestContext);
            }
        });
        setupRemoteBusiness(mRemoteBusiness);
    }

    /**
     * Last change to the request before it is sent; nothing by default.
     */
    protected void configMtopRequest(MtopRequest mtopRequest) {
    }

    public void execute() {
        isRequesting = true;
        mRemoteBusiness.startRequest();
    }
}
