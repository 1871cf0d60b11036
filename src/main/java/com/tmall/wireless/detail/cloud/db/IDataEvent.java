/*
 * Callback receiving a status code and the result of an asynchronous operation.
 */
package com.tmall.wireless.detail.cloud.db;

public interface IDataEvent<T> {
    public static int WHAT_SUCCESS = 0x0;
    public static int WHAT_FAIL = 0x1;

    public void onProcessFinish(int what, T t);
}
