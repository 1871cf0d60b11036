package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMDetailAsyncTask;
import com.tmall.wireless.detail.task.taskEngine.TMTaskUIInterface;

import unnamed.BagPriceRequest;
import unnamed.BagPriceResult;

/**
 * 获取购物袋支持的商品<br/>
 */
public class TMQueryBagPriceTask extends TMDetailAsyncTask<String,BagPriceResult>{


	public TMQueryBagPriceTask(TMTaskUIInterface tmTaskUIInterface) {
		super(tmTaskUIInterface);
	}
	

	/**
	 * Only params[0] (the area code) is read. Null or empty params throw ArrayIndexOutOfBoundsException
	 * or NullPointerException.
	 */
	@Override
	protected BagPriceResult doInBackground(String... params) {
		BagPriceRequest req = new BagPriceRequest();
		req.divisionCode = params[0];
		return  req.sendRequest();
	}

}
