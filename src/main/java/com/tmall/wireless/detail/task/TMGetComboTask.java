/*
 * Requests combo data for one item and returns the response only when it reports success. Any
 * other outcome gives null.
 */
package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMTaskinUIInterface;
import com.tmall.wireless.detail.task.taskEngine.TMbaseAsynTask;

import java.util.concurrent.ThreadPoolExecutor;

import unnamed.BaseResponse;
import unnamed.GetComboRequest;
import unnamed.GetComboResponse;

public class TMGetComboTask extends TMbaseAsynTask {

    public TMGetComboTask(ThreadPoolExecutor threadPool, TMTaskinUIInterface inUIinterface) {
        super(threadPool, inUIinterface);
    }

    @Override
    protected BaseResponse doInBackground(Object... params) {
        // Null or empty params give null before a request is built.
        if (null == params || params.length <= 0)
            return null;

        String itemId = String.valueOf(params[0]);

        GetComboRequest request = new GetComboRequest();
        request.setItemId(itemId);
        try {
            GetComboResponse respone = request.sendRequest();
            // A null or unsuccessful response is dropped, not passed on.
            if (respone != null && respone.isSuccess()) {
                return respone;
            }
        } catch (OutOfMemoryError err) {
            return null;
        }

        return null;
    }
}
