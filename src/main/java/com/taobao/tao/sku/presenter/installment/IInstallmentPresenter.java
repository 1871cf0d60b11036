package com.taobao.tao.sku.presenter.installment;

import com.taobao.tao.sku.presenter.base.IBasePresenter;

import unnamed.InstallmentItem;

public interface IInstallmentPresenter extends IBasePresenter{

    public void onInstallmentItemClicked(InstallmentItem item,boolean isPreCheckedItem);
}
