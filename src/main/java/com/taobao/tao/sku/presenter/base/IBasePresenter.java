/*
 * Shared contract for SKU presenters: taking display and SKU data, refreshing, tracking
 * visibility, handling back and teardown.
 */
package com.taobao.tao.sku.presenter.base;

import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.entity.dto.DisplayDTO;

public interface IBasePresenter {
    void notifyDataSetChanged();

    void setDisplayDTO(DisplayDTO displayDTO);

    void setSkuModel(NewSkuModel skuModel);

    void destroy();

    void onVisible();

    void onInvisible();

    //逻辑处理界面销毁，如果有pop层优先关闭pop层，然后关闭界面
    //return true 销毁成功，return false，需要外部销毁界面
    boolean onBack();
}
