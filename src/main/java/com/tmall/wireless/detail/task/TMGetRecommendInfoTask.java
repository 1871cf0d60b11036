package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMDetailAsyncTask;
import com.tmall.wireless.detail.task.taskEngine.TMTaskUIInterface;

import unnamed.RecommendInfoRequest;
import unnamed.RecommendInfoResult;

public class TMGetRecommendInfoTask  extends TMDetailAsyncTask<String, RecommendInfoResult> {

	public TMGetRecommendInfoTask(TMTaskUIInterface tmTaskUIInterface) {
		super(tmTaskUIInterface);
	}

	/**
	 * Expects itemId, sellerId, categoryId in that order. There is no length check, so fewer than
	 * three parameters throw ArrayIndexOutOfBoundsException.
	 */
	@Override
	protected RecommendInfoResult doInBackground(String... params) {
		RecommendInfoRequest req = new RecommendInfoRequest();
		req.itemId = params[0];
		req.sellerId = params[1];
		req.categoryId = params[2];
		return req.sendRequest();
	}

}
