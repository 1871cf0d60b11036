/*
 * Fixes IViewHolderFactory's type parameters to WidgetViewModel and a BaseViewHolder of any
 * WidgetViewModel subtype.
 */
package com.taobao.android.detail.kit.view.factory.base;

import unnamed.BaseViewHolder;
import unnamed.WidgetViewModel;

public interface IWidgetViewHolderFactory extends IViewHolderFactory<WidgetViewModel, BaseViewHolder<? extends WidgetViewModel>> {
}
