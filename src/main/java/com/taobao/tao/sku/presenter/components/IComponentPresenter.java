/*
 * Presenter contract that adds setting and unchecking of string key-value ext entries.
 */
package com.taobao.tao.sku.presenter.components;

import com.taobao.tao.sku.presenter.base.IBasePresenter;

public interface IComponentPresenter extends IBasePresenter {

    public void setExtKVS(String key, String value, boolean forceUnCheck, boolean setSkuSelected);

    void uncheckExtKey(String key);
}
