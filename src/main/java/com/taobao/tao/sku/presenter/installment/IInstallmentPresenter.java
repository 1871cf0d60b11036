/*
 * Presenter contract that adds a handler for clicks on an installment item.
 */
package com.taobao.tao.sku.presenter.installment;

import com.taobao.tao.sku.presenter.base.IBasePresenter;

import unnamed.InstallmentVO;

public interface IInstallmentPresenter extends IBasePresenter{

    public void onInstallmentItemClicked(InstallmentVO item,boolean isPreCheckedItem);
}
