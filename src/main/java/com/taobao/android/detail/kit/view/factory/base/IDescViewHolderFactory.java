package com.taobao.android.detail.kit.view.factory.base;

import unnamed.DescViewHolder;
import unnamed.DescViewModel;

public interface IDescViewHolderFactory extends IViewHolderFactory<DescViewModel, DescViewHolder<? extends DescViewModel>> {
}
