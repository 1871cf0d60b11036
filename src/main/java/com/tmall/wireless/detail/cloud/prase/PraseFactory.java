/*
 * Turns a JSON schema object into a ViewBean. It looks up the bean class registered for the
 * object's type field, creates a fresh instance reflectively, and lets that instance parse itself
 * through IPraseViewBean. The registry is filled in the constructor, and getInstance lazily
 * creates a shared instance.
 */
package com.tmall.wireless.detail.cloud.prase;

import com.tmall.wireless.detail.cloud.CloudStaticConstance;
import com.tmall.wireless.detail.cloud.viewbean.CardBean;
import com.tmall.wireless.detail.cloud.viewbean.ImageViewBean;
import com.tmall.wireless.detail.cloud.viewbean.TextViewBean;
import com.tmall.wireless.detail.cloud.viewbean.ViewBean;

import java.util.HashMap;

import org.json.JSONObject;

public class PraseFactory {
	private static PraseFactory mPraseFactory;

	private HashMap<String, Class> beanClassMap = new HashMap<String, Class>();

	public PraseFactory() {
		init();
	}

	public void init() {
		beanClassMap.put(CloudStaticConstance.TYPE_TEXTVIEW,
				TextViewBean.class);
		beanClassMap.put(CloudStaticConstance.TYPE_IMAGEVIEW,
				ImageViewBean.class);
		beanClassMap.put(CloudStaticConstance.TYPE_CARD, CardBean.class);
	}

	public static PraseFactory getInstance() {
		if (mPraseFactory == null) {
			mPraseFactory = new PraseFactory();
		}
		return mPraseFactory;
	}

	public ViewBean praseToViewBean(JSONObject root) {
		ViewBean viewBean = null;
		try {
			String type = root.optString(CloudStaticConstance.TYPE);
			// optString yields an empty string for a missing type. An unregistered type leaves
			// clazz null; the exception that follows is caught, and the method returns null.
			Class<? extends ViewBean> clazz = beanClassMap.get(type);
			IPraseViewBean iPraseViewBean = (IPraseViewBean) clazz.newInstance();
			viewBean = iPraseViewBean.praseJson(root);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return viewBean;

	}
}
