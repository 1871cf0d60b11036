package com.taobao.android.detail.kit.view.factory.base;

import unnamed.DetailViewHolder;
import unnamed.WidgetViewModel;

public interface IWidgetViewHolderFactory extends IViewHolderFactory<WidgetViewModel, DetailViewHolder<? extends WidgetViewModel>> {
}
