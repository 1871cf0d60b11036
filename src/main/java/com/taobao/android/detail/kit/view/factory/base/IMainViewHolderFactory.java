/*
 * Fixes IViewHolderFactory's type parameters to MainViewModel and a BaseViewHolder of any
 * MainViewModel subtype.
 */
package com.taobao.android.detail.kit.view.factory.base;

import unnamed.BaseViewHolder;
import unnamed.MainViewModel;

public interface IMainViewHolderFactory extends IViewHolderFactory<MainViewModel, BaseViewHolder<? extends MainViewModel>> {
}
