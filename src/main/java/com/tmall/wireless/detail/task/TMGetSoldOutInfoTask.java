package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMDetailAsyncTask;
import com.tmall.wireless.detail.task.taskEngine.TMTaskUIInterface;

import unnamed.RecommendInfoResult;
import unnamed.SoldOutInfoRequest;

public class TMGetSoldOutInfoTask extends TMDetailAsyncTask<String, RecommendInfoResult>{
	
	public TMGetSoldOutInfoTask(TMTaskUIInterface tmTaskUIInterface) {
		super(tmTaskUIInterface);
	}

	/**
	 * Expects itemId, sellerId, categoryId, currency, site in that order. There is no length
	 * check, and the result type is shared with the recommend task.
	 */
	@Override
	protected RecommendInfoResult doInBackground(String... params) {
		SoldOutInfoRequest req = new SoldOutInfoRequest();
		req.itemId = params[0];
		req.sellerId = params[1];
		req.categoryId = params[2];
		req.currency = params[3];
		req.site = params[4];
		return req.sendRequest();
	}

}
