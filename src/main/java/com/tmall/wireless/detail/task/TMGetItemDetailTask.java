/*
 * Fetches item details in one of two ways, chosen by a boolean param. A static request is keyed
 * only by item id, while a full request also carries a UI version and a source.
 */
package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMTaskinUIInterface;
import com.tmall.wireless.detail.task.taskEngine.TMbaseAsynTask;

import java.util.concurrent.ThreadPoolExecutor;

import unnamed.BaseResponse;
import unnamed.GetItemDetailRequest;
import unnamed.GetItemDetailStaticRequest;

public class TMGetItemDetailTask extends TMbaseAsynTask {

    /**
     * Holds the mode of the latest run and is overwritten from params each time doInBackground
     * runs.
     */
    private boolean isStatic = false;

    public TMGetItemDetailTask(ThreadPoolExecutor threadPool, TMTaskinUIInterface inUIinterface) {
        super(threadPool, inUIinterface);
    }

    @Override
    protected BaseResponse doInBackground(Object... params) {
        // params[0] is turned into text and parsed, so both the Long 123 and the String "123"
        // work. Text that is not a number throws NumberFormatException.
        Long itemid = Long.valueOf(String.valueOf(params[0]));
        // params[1] must be a Boolean. When it is false, params[2] and params[3] are read as well,
        // so a full request needs four params and a static one two.
        isStatic = (Boolean) params[1];
        String uu = null;
        String from = null;
        if (!isStatic) {
            uu = String.valueOf(params[2]);
            from = String.valueOf(params[3]);
        }

        BaseResponse response = null;
        if (isStatic) {
            GetItemDetailStaticRequest request = new GetItemDetailStaticRequest();
            request.setItemId(itemid);
            response = request.requestStatic();
        } else {
            GetItemDetailRequest request = new GetItemDetailRequest();
            request.setItemId(itemid);
            request.setUiVersion(uu);
            request.setFrom(from);
            response = request.sendRequest();
        }

        return response;
    }

}
