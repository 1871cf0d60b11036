/*
 * Fixes IViewHolderFactory's two type parameters to BottomBarViewModel and a BaseViewHolder of any
 * BottomBarViewModel subtype.
 */
package com.taobao.android.detail.kit.view.factory.base;

import unnamed.BottomBarViewModel;
import unnamed.BaseViewHolder;

public interface IBottomBarViewHolderFactory extends IViewHolderFactory<BottomBarViewModel, BaseViewHolder<? extends BottomBarViewModel>> {
}
