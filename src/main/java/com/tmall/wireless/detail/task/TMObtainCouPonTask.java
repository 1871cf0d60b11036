/*
 * Requests a coupon for a coupon id and a seller id and returns the response.
 */
package com.tmall.wireless.detail.task;

import android.text.TextUtils;

import com.tmall.wireless.detail.task.taskEngine.TMTaskinUIInterface;
import com.tmall.wireless.detail.task.taskEngine.TMbaseAsynTask;

import java.util.concurrent.ThreadPoolExecutor;

import unnamed.BaseResponse;
import unnamed.ObtainCouPonRequest;
import unnamed.ObtainCouPonResponse;

public class TMObtainCouPonTask extends TMbaseAsynTask {

    public TMObtainCouPonTask(ThreadPoolExecutor threadPool, TMTaskinUIInterface inUIinterface) {
        super(threadPool, inUIinterface);
    }

    @Override
    protected BaseResponse doInBackground(Object... params) {
        ObtainCouPonRequest request = new ObtainCouPonRequest();
        // An empty id does not stop the request here: its setter is skipped and the request is
        // still sent. A null param becomes "null" and is set, and both params must be present.
        String couPonId = String.valueOf(params[0]);
        if (!TextUtils.isEmpty(couPonId)) {
            request.setCouPonId(couPonId);
        }
        String sellerId = String.valueOf(params[1]);
        if (!TextUtils.isEmpty(sellerId)) {
            request.setSellerId(sellerId);
        }
        ObtainCouPonResponse respone = request.sendRequest();
        return respone;
    }
}
