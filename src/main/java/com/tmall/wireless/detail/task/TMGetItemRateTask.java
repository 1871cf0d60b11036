/*
 * Requests the first page of an item's rates with a summary, for an item id and an optional seller
 * id.
 */
package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMTaskinUIInterface;
import com.tmall.wireless.detail.task.taskEngine.TMbaseAsynTask;

import java.util.concurrent.ThreadPoolExecutor;

import unnamed.EvaluateRequest;
import unnamed.EvaluateResponse;

public class TMGetItemRateTask extends TMbaseAsynTask {

    public TMGetItemRateTask(ThreadPoolExecutor threadPool, TMTaskinUIInterface inUIinterface) {
        super(threadPool, inUIinterface);
    }

    @Override
    protected EvaluateResponse doInBackground(Object... params) {
        EvaluateRequest rate = new EvaluateRequest();
        // Both params must be Long. A sellerId of -1 means none and leaves the request's sellerId
        // unset.
        long itemId = (Long) params[0];
        rate.itemId = itemId;
        long sellerId = (Long) params[1];
        if (sellerId != -1)
            rate.sellerId = sellerId;
        // The query is fixed: page 1, no DSR, with a summary, rateType 3 and listType 1.
        rate.pageNum = 1;
        rate.hasDsr = false;
        rate.setWithSummary(true);
        rate.rateType = 3;
        rate.listType = 1;
        return (EvaluateResponse)rate.sendRequest();
    }

}
