// Stands in for the shell app's message-box subscription service (registered for ITMMsgSubscribeController
// through META-INF/services): asyncSubscribeReport sends the subscription as a gateway call to the server
// stand-in (mtop.messagebox.subscribe.report @1.0, params key, type, bizId, title, image, startTime, endTime,
// alertTime, url) and calls the callback on the main thread: onSuccess on SUCCESS, else onFail with -1 and
// the answer's message. getSubscribeStatus is 1 for a key whose subscription succeeded here, else 0.
package com.tmall.wireless.bridge.tminterface.messagebox;

import android.content.Context;

import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

public class TMMsgSubscribeService implements ITMMsgSubscribeController {

    public static final String API = "mtop.messagebox.subscribe.report";

    private final Set<String> subscribed = ConcurrentHashMap.newKeySet();

    @Override
    public void asyncSubscribeReport(final Context context, final String key, final int type, final long bizId, String title,
                                     String image, long startTime, long endTime, long alertTime, String url,
                                     final ITMMageCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("key", key);
        params.put("type", String.valueOf(type));
        params.put("bizId", String.valueOf(bizId));
        params.put("title", title);
        params.put("image", image);
        params.put("startTime", String.valueOf(startTime));
        params.put("endTime", String.valueOf(endTime));
        params.put("alertTime", String.valueOf(alertTime));
        params.put("url", url);
        MtopRequest request = new MtopRequest();
        request.apiName = API;
        request.version = "1.0";
        request.dataParams = params;
        RemoteBusiness.build(request, null).registerListener(new IRemoteBaseListener() {
            @Override
            public void onSuccess(int requestType, MtopResponse response, BaseOutDo outDo, Object requestContext) {
                subscribed.add(statusKey(key, type, bizId));
                if (callback != null) {
                    callback.onSuccess(context);
                }
            }

            @Override
            public void onError(int requestType, MtopResponse response, Object requestContext) {
                if (callback != null) {
                    callback.onFail(context, -1, response.getRetMsg());
                }
            }

            @Override
            public void onSystemError(int requestType, MtopResponse response, Object requestContext) {
                onError(requestType, response, requestContext);
            }
        }).startRequest();
    }

    @Override
    public int getSubscribeStatus(Context context, String key, int type, long bizId) {
        return subscribed.contains(statusKey(key, type, bizId)) ? 1 : 0;
    }

    private static String statusKey(String key, int type, long bizId) {
        return key + "/" + type + "/" + bizId;
    }
}
