/*
 * Fetches the flash-purchase configuration and returns it. params are ignored, so the task can run
 * with none.
 */
package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMTaskinUIInterface;
import com.tmall.wireless.detail.task.taskEngine.TMbaseAsynTask;

import java.util.concurrent.ThreadPoolExecutor;

import unnamed.BaseResponse;
import unnamed.GetFlashPurchaseConfigRequest;

public class TMGetFlashPurchaseConfigTask extends TMbaseAsynTask {

    public TMGetFlashPurchaseConfigTask(ThreadPoolExecutor threadPool, TMTaskinUIInterface inUIinterface) {
        super(threadPool, inUIinterface);
    }

    @Override
    protected BaseResponse doInBackground(Object... params) {
        GetFlashPurchaseConfigRequest request = new GetFlashPurchaseConfigRequest();
        // Uses requestConfig rather than sendRequest, unlike the other tasks in this package.
        return request.requestConfig();
    }
}
