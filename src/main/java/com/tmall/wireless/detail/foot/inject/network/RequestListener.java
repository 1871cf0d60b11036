/*
 * Two-method callback, generic over the success payload type T1 and the failure payload type T2.
 */
package com.tmall.wireless.detail.foot.inject.network;

public interface RequestListener<T1, T2> {
    public void onSuccess(T1 resp);

    public void onFailure(T2 resp);
}
