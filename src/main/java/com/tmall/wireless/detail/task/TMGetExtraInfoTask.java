/*
 * Requests extra info for a seller and an item at a UI version and returns the response only when
 * it reports success. Three positional params are read in order: seller id, item id and UI
 * version. Each is turned into text and checked before its setter runs.
 */
package com.tmall.wireless.detail.task;

import android.text.TextUtils;

import com.tmall.wireless.detail.task.taskEngine.TMTaskinUIInterface;
import com.tmall.wireless.detail.task.taskEngine.TMbaseAsynTask;

import java.util.concurrent.ThreadPoolExecutor;

import unnamed.BaseResponse;
import unnamed.GetExtraInfoRequest;
import unnamed.GetExtraInfoResponse;

public class TMGetExtraInfoTask extends TMbaseAsynTask {

    public TMGetExtraInfoTask(ThreadPoolExecutor threadPool, TMTaskinUIInterface inUIinterface) {
        super(threadPool, inUIinterface);
    }

    @Override
    protected BaseResponse doInBackground(Object... params) {
        if (null == params || params.length <= 0) {
            return null;
        }
        GetExtraInfoRequest request = new GetExtraInfoRequest();
        // String.valueOf never yields null, and a null param becomes "null", which is not empty.
        // These checks therefore stop only params whose text is empty, such as "".
        String sellerId = String.valueOf(params[0]);
        if (TextUtils.isEmpty(sellerId)) {
            return null;
        }
        request.setSellerId(sellerId);
        // params must hold at least three elements once the seller id passes its check.
        String itemId = String.valueOf(params[1]);
        if (TextUtils.isEmpty(itemId)) {
            return null;
        }
        request.setItemId(itemId);
        String uiVersion = String.valueOf(params[2]);
        if (TextUtils.isEmpty(uiVersion)) {
            return null;
        }
        request.setUiVersion(uiVersion);
        GetExtraInfoResponse respone = (GetExtraInfoResponse)request.sendRequest();
        // A null or unsuccessful response becomes null.
        if (respone != null && respone.isSuccess()) {
            return respone;
        }
        return null;
    }
}
