/*
 * Fetches a page of item evaluations in the background. It copies seven string parameters into an
 * EvaluationRequest and returns that request's response, which the base task then hands to the UI
 * callback.
 */
package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMDetailAsyncTask;
import com.tmall.wireless.detail.task.taskEngine.TMTaskUIInterface;

import unnamed.EvaluationRequest;
import unnamed.EvaluationResponse;

/**
 * 获取评论内容
 */
public class TMGetEvaluationTask extends TMDetailAsyncTask<String, EvaluationResponse> {

    public TMGetEvaluationTask(TMTaskUIInterface tmTaskUIInterface) {
        super(tmTaskUIInterface);
    }

    @Override
    protected EvaluationResponse doInBackground(String... params) {
        EvaluationResponse ret = null;

        // With fewer than seven parameters the method returns null, so onPostExecute skips the UI
        // callback. The expected order is itemId, sellerId, location, pageNum, pageSize, tagQuery,
        // version.
        if (params == null || params.length < 7) {
            return ret;
        }

        EvaluationRequest req = new EvaluationRequest();
        if (params.length >= 6) {
            req.itemId = params[0];
            req.sellerId = params[1];
            req.location = params[2];
            req.pageNum = params[3];
            req.pageSize = params[4];
            req.tagQuery = params[5];
            req.version = params[6];

        }

        ret = req.sendRequest();
        return ret;
    }
}
