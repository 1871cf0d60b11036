/*
 * Fills an existing view of type K from a bean of type T.
 */
package com.tmall.wireless.detail.cloud.uifactory;

import android.view.View;

public interface IViewBinder<T,K> {
	View bindData(T viewBean,K view);
}
