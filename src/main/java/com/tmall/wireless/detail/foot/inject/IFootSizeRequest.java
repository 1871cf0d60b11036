/*
 * Declares the operations a request provider implements: two item-keyed calls that report their
 * outcome through a RequestListener, one with a plain BaseRespModel result and one with a
 * SizeRespModel result, plus an onDestory teardown hook.
 */
package com.tmall.wireless.detail.foot.inject;

import com.tmall.wireless.detail.foot.inject.network.BaseRespModel;
import com.tmall.wireless.detail.foot.inject.network.RequestListener;
import com.tmall.wireless.detail.foot.inject.network.SizeRespModel;

public interface IFootSizeRequest {
    public void sendUserInfoCleanRequest(String itemId, RequestListener<BaseRespModel, BaseRespModel> listener);
    public void sendSizeRequest(String itemId, String userId, String spm, RequestListener<SizeRespModel, BaseRespModel> listener);
    public void onDestory();
}
