/*
 * Requests the task status for one item id and returns the response.
 */
package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMTaskinUIInterface;
import com.tmall.wireless.detail.task.taskEngine.TMbaseAsynTask;

import java.util.concurrent.ThreadPoolExecutor;

import unnamed.BaseResponse;
import unnamed.GetTaskStatusRequest;

public class TMGetTaskStatus extends TMbaseAsynTask
{
    public TMGetTaskStatus(ThreadPoolExecutor threadPool, TMTaskinUIInterface inUIinterface)
    {
        super(threadPool, inUIinterface);
    }

    @Override
    protected BaseResponse doInBackground(Object... params)
    {
        // params[0] must be a Long. Unboxing a null throws NullPointerException, and any other
        // type throws ClassCastException.
        long itemId = (Long)params[0];
        GetTaskStatusRequest request = new GetTaskStatusRequest();
        request.itemId = itemId;
        return request.sendRequest();
    }
}
