// Stands in for the shell app's favourite service: a bound Service (action: the IFavoriteAIDLInterface class
// name) whose binder sends each add, remove and check as a gateway call to the server stand-in
// (mtop.favorite.item.add / .remove / .check @1.0, param itemId) and answers every registered listener from
// the reply on the main thread: success, retCode, retMsg; data is true for a successful add or remove, and
// for a check the answer's data member "isFavorite".
package com.tmall.wireless.aidlservice.favorite;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import unnamed.ExtendedResult;

public class FavoriteService extends Service {

    public static final String API_ADD = "mtop.favorite.item.add";
    public static final String API_REMOVE = "mtop.favorite.item.remove";
    public static final String API_CHECK = "mtop.favorite.item.check";

    private final List<ITMAIDLFavoriteOperateListener> listeners = new CopyOnWriteArrayList<ITMAIDLFavoriteOperateListener>();

    private final IFavoriteAIDLInterface.Stub binder = new IFavoriteAIDLInterface.Stub() {
        @Override
        public void registerListener(ITMAIDLFavoriteOperateListener listener) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        @Override
        public void unregisterListener(ITMAIDLFavoriteOperateListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void addItem(String itemId) {
            call(API_ADD, itemId);
        }

        @Override
        public void removeItem(String itemId) {
            call(API_REMOVE, itemId);
        }

        @Override
        public void checkItemIsInFavorite(String itemId) {
            call(API_CHECK, itemId);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private void call(final String api, String itemId) {
        MtopRequest request = new MtopRequest();
        request.apiName = api;
        request.version = "1.0";
        request.dataParams = Collections.singletonMap("itemId", itemId);
        request.needSession = true;
        RemoteBusiness.build(request, null).registerListener(new IRemoteBaseListener() {
            @Override
            public void onSuccess(int requestType, MtopResponse response, BaseOutDo outDo, Object requestContext) {
                answer(api, response, true);
            }

            @Override
            public void onError(int requestType, MtopResponse response, Object requestContext) {
                answer(api, response, false);
            }

            @Override
            public void onSystemError(int requestType, MtopResponse response, Object requestContext) {
                answer(api, response, false);
            }
        }).startRequest();
    }

    private void answer(String api, MtopResponse response, boolean success) {
        ExtendedResult<Boolean> result = new ExtendedResult<Boolean>();
        result.success = success;
        result.retCode = response.getRetCode();
        result.retMsg = response.getRetMsg();
        result.message = success ? null : response.getRetMsg();
        if (API_CHECK.equals(api)) {
            org.json.JSONObject data = response.getDataJsonObject();
            result.data = data != null && data.optBoolean("isFavorite");
        } else {
            result.data = success;
        }
        for (ITMAIDLFavoriteOperateListener listener : listeners) {
            if (API_ADD.equals(api)) {
                listener.onItemAdd(result);
            } else if (API_REMOVE.equals(api)) {
                listener.onItemDelete(result);
            } else {
                listener.onItemInFavoriteCheck(result);
            }
        }
    }
}
