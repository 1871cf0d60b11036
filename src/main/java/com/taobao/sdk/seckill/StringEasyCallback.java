/*
 * Answer of a request the seckill flow asks the app to send: onSuccess gets the text of the
 * answer's data, onFailure the error code and message.
 */
package com.taobao.sdk.seckill;

public interface StringEasyCallback {

    void onSuccess(String data);

    void onFailure(String errorCode, String errorMsg);
}
