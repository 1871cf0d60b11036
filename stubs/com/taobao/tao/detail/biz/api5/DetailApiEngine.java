// Stands in for the detail SDK's API engine: requestDetail sends the item detail API (the query parameters as
// the request data, with the ttid of DetailConfig) to the gateway stand-in through RemoteBusiness, binds the
// answer's data to TBDetailResultVO and hands it to the listener on the main thread; any failed answer goes
// to onError with its response.
package com.taobao.tao.detail.biz.api5;

import android.app.Activity;

import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.tao.detail.biz.api5.common.ApiRequestListener;
import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.taobao.tao.remotebusiness.RemoteBusiness;
import com.taobao.wireless.detail.DetailConfig;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

public class DetailApiEngine {

    public static final String API_NAME = "mtop.taobao.detail.getDetail";
    public static final String API_VERSION = "5.0";

    private static final DetailApiEngine ENGINE = new DetailApiEngine();

    public static DetailApiEngine getEngine(Activity activity) {
        return ENGINE;
    }

    public void requestDetail(Map<String, String> params, final ApiRequestListener<TBDetailResultVO> listener) {
        MtopRequest request = new MtopRequest();
        request.apiName = API_NAME;
        request.version = API_VERSION;
        request.dataParams = params == null ? new HashMap<String, String>() : new HashMap<String, String>(params);
        RemoteBusiness.build(request, DetailConfig.ttid).registerListener(new IRemoteBaseListener() {
            @Override
            public void onSuccess(int requestType, MtopResponse response, BaseOutDo outDo, Object requestContext) {
                if (listener != null) {
                    listener.onSuccess(outDo == null ? null : outDo.getData());
                }
            }

            @Override
            public void onError(int requestType, MtopResponse response, Object requestContext) {
                if (listener != null) {
                    listener.onError(response);
                }
            }

            @Override
            public void onSystemError(int requestType, MtopResponse response, Object requestContext) {
                if (listener != null) {
                    listener.onError(response);
                }
            }
        }).startRequest(DetailResponse.class);
    }

    /** The answer of the detail API: its data is the detail result. */
    public static class DetailResponse extends BaseOutDo {
        public TBDetailResultVO data;

        @Override
        public Object getData() {
            return data;
        }
    }
}
