// Stand-in for the trade library's stack-trace upload client
// (com.taobao.android.trade.boost.daemon.UploadStackTraceClient): an mtop client like the library's
// others; it sends a StackTraceInfo (API name, version, joined frames, note) to the gateway
// (the stand-in server of stubs/standin) and hands nothing back (the answer carries no data).
package com.taobao.android.trade.boost.daemon;

import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;

import unnamed.StackTraceInfo;

public class UploadStackTraceClient extends AbsMtopRequestClient<StackTraceInfo, Object> {

    @Override
    protected String getApiName() {
        return "mtop.trade.boost.uploadStackTrace";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }
}
