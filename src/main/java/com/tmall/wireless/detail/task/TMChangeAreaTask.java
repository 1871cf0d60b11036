/*
 * Sends a change-area request for an item and returns the request's response to the base task.
 */
package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMTaskinUIInterface;
import com.tmall.wireless.detail.task.taskEngine.TMbaseAsynTask;

import java.util.concurrent.ThreadPoolExecutor;

import unnamed.BaseResponse;
import unnamed.ChangeAreaRequest;
import unnamed.ChangeAreaResponse;

public class TMChangeAreaTask extends TMbaseAsynTask {

    public TMChangeAreaTask(ThreadPoolExecutor threadPool, TMTaskinUIInterface inUIinterface) {
        super(threadPool, inUIinterface);
    }

    @Override
    protected BaseResponse doInBackground(Object... params) {
        // Null or empty params give null without any request. Otherwise params[0] must be the area
        // id and params[1] the item id, both Strings, so callers pass at least two.
        if (params == null || params.length == 0) {
            return null;
        }
        // The area id comes before the item id, which is the reverse of the order of the setter
        // calls below.
        String areaId = (String) params[0];
        String itemId = (String) params[1];
        ChangeAreaRequest request = new ChangeAreaRequest();
        request.setItemId(itemId);
        request.setAreaId(areaId);
        ChangeAreaResponse response = request.sendRequest();
        return response;

    }

}
