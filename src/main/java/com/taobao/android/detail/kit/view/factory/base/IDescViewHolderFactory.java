/*
 * Fixes IViewHolderFactory's type parameters to DescViewModel and a DescComponent of any
 * DescViewModel subtype.
 */
package com.taobao.android.detail.kit.view.factory.base;

import unnamed.DescComponent;
import unnamed.DescViewModel;

public interface IDescViewHolderFactory extends IViewHolderFactory<DescViewModel, DescComponent<? extends DescViewModel>> {
}
