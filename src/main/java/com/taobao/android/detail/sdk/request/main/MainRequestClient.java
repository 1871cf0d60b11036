/*
 * Requests the main item detail structure from mtop.taobao.detail.getDetail, version 6.0, and
 * turns the response into a MainStructureResponse off the UI thread. onSuccess starts an
 * AsyncTask: the background step decodes the bytes, sets the global ttid and runs LayoutBuilder.
 * The post-execute step then hides the mask and reports to the listener. A null parse result,
 * whether from absent bytes, a null build or any Throwable, is reported as onFailure with the
 * original MtopResponse. PerfTrace spans time the parsing and the hop back to onPostExecute.
 */
package com.taobao.android.detail.sdk.request.main;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.taobao.android.detail.sdk.request.MtopRequestClient;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;
import unnamed.DetailGlobals;
import unnamed.LayoutBuilder;
import unnamed.LoadParams;
import unnamed.MainStructureResponse;
import unnamed.PerfTrace;

public class MainRequestClient extends MtopRequestClient<LoadParams, MainStructureResponse> {
    private static final String TAG = "MainRequestClient";

    /**
     * The context is handed to LayoutBuilder while parsing.
     */
    public Context mContext;

    private static final String API_NAME = "mtop.taobao.detail.getDetail";
    private static final String API_VERSION = "6.0";

    /**
     * The params, ttid and listener go to the base client, and the context is kept for the parse
     * step.
     */
    public MainRequestClient(Context context, LoadParams request, String ttid, MtopCallback<MainStructureResponse> requestListener) {
        super(request, ttid, requestListener);
        this.mContext = context;

    }

    @Override
    protected String getApiName() {
        return API_NAME;
    }

    @Override
    protected String getApiVersion() {
        return API_VERSION;
    }

    @Override
    public void onSuccess(final int requestType, final MtopResponse response, BaseOutDo baseOutDo, final Object reqContext) {
        // The inner task uses this captured response both to attach to the result and to pass to
        // onFailure.
        final MtopResponse mtopResponse = response;
        AsyncTask<MtopResponse, Void, MainStructureResponse> task = new AsyncTask<MtopResponse, Void, MainStructureResponse>() {

            @Override
            protected MainStructureResponse doInBackground(MtopResponse... params) {
                return parseResponse(params);
            }

            @Override
            protected void onPostExecute(MainStructureResponse mainStructureResponse) {
                deliverResult(mainStructureResponse);
            }

            /**
             * 解析数据
             */
            protected MainStructureResponse parseResponse(MtopResponse... params) {
                MainStructureResponse result = null;
                try {

                        PerfTrace.switchTimer(null, "mProcessData");

                    String data = null;
                    if (params[0].bytedata != null) {
                        // The bytes are decoded with the platform default charset. When bytedata
                        // is null, data stays null and null is passed to build.
                        data = new String(params[0].bytedata);
                    }

                    //设置ttid
                    DetailGlobals.ttid = mTtid;

                    //调用解析包
                    result = new LayoutBuilder().withContext(mContext).build(data);
                    if (result != null) {
                        // The raw response travels with the parsed structure.
                        result.mtopResponse = mtopResponse;
                    }

                        PerfTrace.switchTimer("mProcessData", null);

                        // This span is stopped in deliverResult, so it covers the time from the
                        // end of parsing until onPostExecute runs.
                        PerfTrace.switchTimer(null, "mThreadSwitch");
                } catch (Throwable t) {

                }
                // The result is null if build returned null or any step threw, because a Throwable
                // leaves result at its last value.
                return result;
            }

            /**
             * 发送数据
             */
            protected void deliverResult(MainStructureResponse detailMainStructure) {
                MtopCallback<MainStructureResponse> listener = mRequestListenerRef.get();
                // The mask is hidden before the listener is consulted, whatever the outcome.
                if (mMask!= null){
                    mMask.setVisibility(View.GONE);
                }

                try {

                        PerfTrace.switchTimer("mThreadSwitch", null);


                    // With no listener, nothing is reported, but the mask has already been hidden.
                    if (listener == null) {
                        return;
                    }
                    if (detailMainStructure == null) {
                        listener.onFailure(mtopResponse);
                    } else {
                        listener.onSuccess(detailMainStructure);
                    }
                } catch (Throwable t) {
                    // A throwing onSuccess is followed by onFailure with the same MtopResponse.
                    if (listener != null){
                        listener.onFailure(mtopResponse);
                    }
                }

            }
        };
        // The thread pool executor lets several parses run in parallel, and the response arrives
        // as params[0].
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,response);
    }
}
