/*
 * Sends a group-join request for one id and returns the response, or null when no params are
 * given.
 */
package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMTaskinUIInterface;
import com.tmall.wireless.detail.task.taskEngine.TMbaseAsynTask;

import java.util.concurrent.ThreadPoolExecutor;

import unnamed.BaseResponse;
import unnamed.JhsGroupJoinRequest;
import unnamed.JhsGroupJoinResponse;

public class TMJhsGroupJoinTask extends TMbaseAsynTask {

    /**
     * Keeps the id of the latest run as text; it is set in doInBackground.
     */
    String id;

    public TMJhsGroupJoinTask(ThreadPoolExecutor threadPool, TMTaskinUIInterface inUIInterface) {
        super(threadPool, inUIInterface);
    }

    @Override
    protected BaseResponse doInBackground(Object... params) {
        if (params != null && params.length > 0) {
            // Any type is accepted and turned into text, so a null first param is sent as "null".
            id = String.valueOf(params[0]);
            JhsGroupJoinRequest request = new JhsGroupJoinRequest();
            request.setId(id);
            JhsGroupJoinResponse response = (JhsGroupJoinResponse)request.sendRequest();
            return response;
        }
        return null;
    }

}
