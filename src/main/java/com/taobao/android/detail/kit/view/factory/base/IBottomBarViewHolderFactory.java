package com.taobao.android.detail.kit.view.factory.base;

import unnamed.BottomBarViewModel;
import unnamed.DetailViewHolder;

public interface IBottomBarViewHolderFactory extends IViewHolderFactory<BottomBarViewModel, DetailViewHolder<? extends BottomBarViewModel>> {
}
