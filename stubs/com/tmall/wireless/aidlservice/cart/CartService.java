// Stands in for the shell app's cart service: a bound Service (action: the ICartService class name) whose
// binder sends each add as the gateway call mtop.trade.addBag@3.1 (params itemId, skuId, quantity, exParams)
// to the server stand-in and tells the callback from the reply: success(), or failure(retCode, retMsg).
package com.tmall.wireless.aidlservice.cart;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

public class CartService extends Service {

    private final ICartService.Stub binder = new ICartService.Stub() {
        @Override
        public void addCart(AddCartParam param, final AddCartCallback callback) {
            MtopRequest request = new MtopRequest();
            request.apiName = "mtop.trade.addBag";
            request.version = "3.1";
            Map<String, String> data = new HashMap<String, String>();
            data.put("itemId", param.itemId);
            data.put("skuId", param.skuId);
            data.put("quantity", String.valueOf(param.quantity));
            data.put("exParams", param.exParams);
            request.dataParams = data;
            request.needSession = true;
            RemoteBusiness.build(request, null).registerListener(new IRemoteBaseListener() {
                @Override
                public void onSuccess(int requestType, MtopResponse response, BaseOutDo outDo, Object requestContext) {
                    callback.success();
                }

                @Override
                public void onError(int requestType, MtopResponse response, Object requestContext) {
                    callback.failure(response.getRetCode(), response.getRetMsg());
                }

                @Override
                public void onSystemError(int requestType, MtopResponse response, Object requestContext) {
                    callback.failure(response.getRetCode(), response.getRetMsg());
                }
            }).startRequest();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
