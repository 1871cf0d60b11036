/*
 * Base node contract extended by IViewGroupNode, applying a bean's properties onto a view.
 */
package com.tmall.wireless.detail.cloud.uifactory;

import android.view.View;

import com.tmall.wireless.detail.cloud.viewbean.ViewBean;

public interface IViewNode {
	/**
	 * 默认渲染属性
	 *
	 * @param returnView
	 * @param viewBean
	 */
	void setProps(final View returnView, final ViewBean viewBean);
}
