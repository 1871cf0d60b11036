/*
 * Builds a new Android View from a ViewBean; UIFactory.getView calls it.
 */
package com.tmall.wireless.detail.cloud.uifactory;

import android.view.View;

import com.tmall.wireless.detail.cloud.viewbean.ViewBean;

public interface IViewCreater {
	View ViewCreate(ViewBean viewBean);
}
