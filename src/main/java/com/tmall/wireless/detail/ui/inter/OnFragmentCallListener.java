/*
 * Lets a fragment fetch its host's detail model, typed as a TMBaseDetailModel subclass, and its
 * bottom LinearLayout.
 */
package com.tmall.wireless.detail.ui.inter;

import android.widget.LinearLayout;

import com.tmall.wireless.detail.ui.base.TMBaseDetailModel;

public interface OnFragmentCallListener<T extends TMBaseDetailModel> {

	public T getTMModel();
	public LinearLayout getBottomView();

}
