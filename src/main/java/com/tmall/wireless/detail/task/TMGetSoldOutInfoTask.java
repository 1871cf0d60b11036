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
	 * Expects session, itemId, sellerId, brandName, brandLogo in that order. There is no length
	 * check, and the result type is shared with the recommend task.
	 */
	@Override
	protected RecommendInfoResult doInBackground(String... params) {
		SoldOutInfoRequest req = new SoldOutInfoRequest();
		req.session = params[0];
		req.itemId = params[1];
		req.sellerId = params[2];
		req.brandName = params[3];
		req.brandLogo = params[4];
		return req.sendRequest();
	}

}
