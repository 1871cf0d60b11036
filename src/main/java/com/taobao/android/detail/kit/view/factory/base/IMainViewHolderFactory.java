package com.taobao.android.detail.kit.view.factory.base;

import unnamed.DetailViewHolder;
import unnamed.MainViewModel;

public interface IMainViewHolderFactory extends IViewHolderFactory<MainViewModel, DetailViewHolder<? extends MainViewModel>> {
}
