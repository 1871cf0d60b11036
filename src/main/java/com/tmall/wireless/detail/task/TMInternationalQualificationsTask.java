/*
 * Requests an item's international qualifications off the UI thread. It builds the request from
 * itemId and sellerId and returns the result for the base task to deliver to the UI callback.
 */
package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMDetailAsyncTask;
import com.tmall.wireless.detail.task.taskEngine.TMTaskUIInterface;

import unnamed.InternationalQualificationsRequest;
import unnamed.InternationalQualificationsResult;

public class TMInternationalQualificationsTask extends TMDetailAsyncTask<String, InternationalQualificationsResult> {

	public TMInternationalQualificationsTask(TMTaskUIInterface tmTaskUIInterface) {
		super(tmTaskUIInterface);
	}

	@Override
	protected InternationalQualificationsResult doInBackground(String... params) {
		InternationalQualificationsRequest req = new InternationalQualificationsRequest();
		// Parameters are read by position, with itemId at index 0 and sellerId at index 1.
		req.itemId = params[0];
		req.sellerId = params[1];
		return req.sendRequest();
	}

}
