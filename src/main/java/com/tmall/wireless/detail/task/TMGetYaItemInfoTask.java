/*
 * Requests item info for one item id with a query mask and returns the response. With no params it
 * returns null.
 */
package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMTaskinUIInterface;
import com.tmall.wireless.detail.task.taskEngine.TMbaseAsynTask;

import java.util.concurrent.ThreadPoolExecutor;

import unnamed.BaseResponse;
import unnamed.GetYaItemInfoRequest;
import unnamed.GetYaItemInfoResponse;

public class TMGetYaItemInfoTask extends TMbaseAsynTask {

    public TMGetYaItemInfoTask(ThreadPoolExecutor threadPool, TMTaskinUIInterface inUIinterface) {
        super(threadPool, inUIinterface);
    }

    @Override
    protected BaseResponse doInBackground(Object... params) {

        if (params != null && params.length > 0) {
            // params[0] is the Integer mask and params[1] the item id. The item id is turned into
            // text, so a Long 42 is sent as "42", and both params must be present.
            int queryMask = (Integer) params[0];
            GetYaItemInfoRequest request = new GetYaItemInfoRequest();
            String itemId = String.valueOf(params[1]);
            request.itemId = itemId;
            request.queryMask = queryMask;
            GetYaItemInfoResponse response = request.sendRequest();
            return response;
        }
        return null;
    }

}
