/*
 * Common type of the view holder factories of the detail kit: M is the kind of view model a factory
 * takes, H the kind of view holder it makes for it.
 */
package com.taobao.android.detail.kit.view.factory.base;

public interface IViewHolderFactory<M, H> {
}
