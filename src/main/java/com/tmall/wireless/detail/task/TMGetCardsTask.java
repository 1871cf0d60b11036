/*
 * Fetches cards for one UI version and returns the request's response.
 */
package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMTaskinUIInterface;
import com.tmall.wireless.detail.task.taskEngine.TMbaseAsynTask;

import java.util.concurrent.ThreadPoolExecutor;

import unnamed.BaseResponse;
import unnamed.GetCardsRequest;

public class TMGetCardsTask extends TMbaseAsynTask {

    public TMGetCardsTask(ThreadPoolExecutor threadPool, TMTaskinUIInterface inUIinterface) {
        super(threadPool, inUIinterface);
    }

    @Override
    protected BaseResponse doInBackground(Object... params) {
        // params must hold at least one element. String.valueOf turns any value into text, so a
        // null param is sent as "null".
        String uiVersion = String.valueOf(params[0]);
        GetCardsRequest request = new GetCardsRequest();
        request.setUiVersion(uiVersion);
        return request.sendRequest();
    }

}
