// Stands in for the detail SDK's answer listener: onSuccess gets the bound result, onError the failed response.
package com.taobao.tao.detail.biz.api5.common;

import mtopsdk.mtop.domain.MtopResponse;

public abstract class ApiRequestListener<T> {

    public abstract void onSuccess(Object data);

    public abstract void onError(MtopResponse response);
}
