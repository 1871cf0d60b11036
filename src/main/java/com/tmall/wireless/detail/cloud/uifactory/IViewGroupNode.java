/*
 * A view node that also builds child views from a list of beans and lays out the resulting child
 * views.
 */
package com.tmall.wireless.detail.cloud.uifactory;

import android.view.View;

import com.tmall.wireless.detail.cloud.viewbean.ViewBean;

import java.util.ArrayList;
import java.util.List;

public interface IViewGroupNode extends IViewNode {
	void generateChildView(List<ViewBean> viewBeans);

	void onLayoutChild(ArrayList<View> childViews);
}
