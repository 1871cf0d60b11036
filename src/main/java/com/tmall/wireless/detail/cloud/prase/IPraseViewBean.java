/*
 * Implemented by the bean classes PraseFactory instantiates, each parsing itself from JSON.
 */
package com.tmall.wireless.detail.cloud.prase;

import com.tmall.wireless.detail.cloud.viewbean.ViewBean;

import org.json.JSONObject;

public interface IPraseViewBean {
	ViewBean praseJson(JSONObject AComSchemaJObject);
}
