/*
 * Requests details for one item by numeric id and returns the response, or null when no params are
 * given.
 */
package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMTaskinUIInterface;
import com.tmall.wireless.detail.task.taskEngine.TMbaseAsynTask;

import java.util.concurrent.ThreadPoolExecutor;

import unnamed.BaseResponse;
import unnamed.GetYaItemDetailRequest;
import unnamed.GetYaItemDetailResponse;

public class TMGetYaItemDetailTask extends TMbaseAsynTask {

    public TMGetYaItemDetailTask(ThreadPoolExecutor threadPool, TMTaskinUIInterface inUIinterface) {
        super(threadPool, inUIinterface);
    }

    @Override
    protected BaseResponse doInBackground(Object... params) {
        if (params == null || params.length == 0) {
            return null;
        }
        // params[0] must be a non-null Long, since the cast unboxes it into a long.
        long itemId = (Long) params[0];
        GetYaItemDetailRequest request = new GetYaItemDetailRequest();
        request.setItemId(itemId);
        GetYaItemDetailResponse response = request.sendRequest();
        return response;
    }

}
