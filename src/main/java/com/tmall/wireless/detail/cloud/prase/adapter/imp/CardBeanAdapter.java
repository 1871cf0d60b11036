/*
 * Binds the generic adapter contract to CardBean, so converToViewBean is typed to return a
 * CardBean.
 */
package com.tmall.wireless.detail.cloud.prase.adapter.imp;

import com.tmall.wireless.detail.cloud.prase.adapter.IAdapter;
import com.tmall.wireless.detail.cloud.viewbean.CardBean;

public class CardBeanAdapter implements IAdapter<CardBean> {
	@Override
	public CardBean converToViewBean(Object AComSchemaJObject) {
		return null;
	}

}
