// Stand-in for the shell app's size assistant, which hands the foot-measuring module its server
// requests (IFootSizeRequest) and its refresh hook (IFootSizeCallback) through SizeAssistantManager.
// install() sets both; the host calls it once at start (the Application's onCreate).
//
// The requests go to the gateway stand-in through RemoteBusiness (with the user's session):
//   mtop.tmall.sizeassistant.foot.query  1.0  {"itemId", "userId"[, "footInfo"]}
//       footInfo is the feet JSON text the module sends after a measurement (none on the first
//       read); the answer's data is {"content": <the user's feet JSON: gender, size, tip,
//       leftFootInfo, rightFootInfo>}, the content given as a JSON object or as its text.
//   mtop.tmall.sizeassistant.foot.clean  1.0  {"userId"}   the answer's data is not read.
// A success goes to the listener's onSuccess (SizeRespModel / BaseRespModel with success true); a
// business failure to onFailure with the answer's retCode and retMsg; a network or gateway failure
// to onFailure(null). onDestory drops the answers of requests still under way. refreshData has
// nothing to refresh here, as no size view of the shell app is present.
package com.tmall.wireless.sizeassistant;

import com.alibaba.fastjson.JSON;
import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.taobao.tao.remotebusiness.RemoteBusiness;
import com.tmall.wireless.detail.foot.inject.IFootSizeCallback;
import com.tmall.wireless.detail.foot.inject.IFootSizeRequest;
import com.tmall.wireless.detail.foot.inject.SizeAssistantManager;
import com.tmall.wireless.detail.foot.inject.network.BaseRespModel;
import com.tmall.wireless.detail.foot.inject.network.RequestListener;
import com.tmall.wireless.detail.foot.inject.network.SizeRespModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

public class TMFootSizeAssistant implements IFootSizeRequest, IFootSizeCallback {

    public static final String API_QUERY = "mtop.tmall.sizeassistant.foot.query";
    public static final String API_CLEAN = "mtop.tmall.sizeassistant.foot.clean";
    public static final String API_VERSION = "1.0";

    private static final String TTID = "tmall_android";

    private final List<RemoteBusiness> running = new ArrayList<RemoteBusiness>();

    /** Hands a new assistant to the foot module as both its request and its callback. */
    public static void install() {
        TMFootSizeAssistant assistant = new TMFootSizeAssistant();
        SizeAssistantManager.getInstance().setSizeAssistantRequest(assistant);
        SizeAssistantManager.getInstance().setFootSizeCallback(assistant);
    }

    @Override
    public void sendSizeRequest(String itemId, String userId, String footInfo,
                                final RequestListener<SizeRespModel, BaseRespModel> listener) {
        Map<String, String> data = new LinkedHashMap<String, String>();
        data.put("itemId", itemId);
        data.put("userId", userId);
        if (footInfo != null) {
            data.put("footInfo", footInfo);
        }
        send(API_QUERY, data, new Answer() {
            @Override
            void onSuccess(MtopResponse response) {
                SizeRespModel model = new SizeRespModel();
                model.success = true;
                model.retCode = response.getRetCode();
                model.retMsg = response.getRetMsg();
                org.json.JSONObject body = response.getDataJsonObject();
                Object content = body == null ? null : body.opt("content");
                model.content = content == null || content == org.json.JSONObject.NULL ? null : content.toString();
                listener.onSuccess(model);
            }

            @Override
            void onFailure(BaseRespModel failure) {
                listener.onFailure(failure);
            }
        });
    }

    @Override
    public void sendUserInfoCleanRequest(String userId, final RequestListener<BaseRespModel, BaseRespModel> listener) {
        Map<String, String> data = new LinkedHashMap<String, String>();
        data.put("userId", userId);
        send(API_CLEAN, data, new Answer() {
            @Override
            void onSuccess(MtopResponse response) {
                BaseRespModel model = new BaseRespModel();
                model.success = true;
                model.retCode = response.getRetCode();
                model.retMsg = response.getRetMsg();
                listener.onSuccess(model);
            }

            @Override
            void onFailure(BaseRespModel failure) {
                listener.onFailure(failure);
            }
        });
    }

    @Override
    public void onDestory() {
        synchronized (running) {
            for (RemoteBusiness business : running) {
                business.cancelRequest();
            }
            running.clear();
        }
    }

    @Override
    public void refreshData() {
    }

    private abstract static class Answer {
        abstract void onSuccess(MtopResponse response);

        abstract void onFailure(BaseRespModel failure);
    }

    private void send(String api, Map<String, String> data, final Answer answer) {
        MtopRequest request = new MtopRequest();
        request.apiName = api;
        request.version = API_VERSION;
        request.data = JSON.toJSONString(data);
        request.needSession = true;
        final RemoteBusiness business = RemoteBusiness.build(request, TTID);
        business.registerListener(new IRemoteBaseListener() {
            @Override
            public void onSuccess(int requestType, MtopResponse response, BaseOutDo outDo, Object requestContext) {
                finished(business);
                answer.onSuccess(response);
            }

            @Override
            public void onError(int requestType, MtopResponse response, Object requestContext) {
                finished(business);
                BaseRespModel failure = new BaseRespModel();
                failure.success = false;
                failure.retCode = response.getRetCode() == null ? "" : response.getRetCode();
                failure.retMsg = response.getRetMsg();
                answer.onFailure(failure);
            }

            @Override
            public void onSystemError(int requestType, MtopResponse response, Object requestContext) {
                finished(business);
                answer.onFailure(null);
            }
        });
        synchronized (running) {
            running.add(business);
        }
        business.startRequest();
    }

    private void finished(RemoteBusiness business) {
        synchronized (running) {
            running.remove(business);
        }
    }
}
