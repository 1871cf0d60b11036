/*
 * Asynchronous two-step reminder contract, each step answering through its own callback.
 * checkNotified reports, via INotifyCallback, whether a reminder was already given for the
 * tracking info, or an error code and message. notifyMsg sends a message built from MessageParams
 * and reports success or failure through IMsgCallback.
 */
package com.taobao.android.detail.kit.inject.definition;

import android.content.Context;

import unnamed.MessageParams;

public interface HotMsgNotifier {


    void checkNotified(Context context, String trackInfo, HotMsgNotifier.INotifyCallback callback);

    void notifyMsg(Context context, MessageParams content, HotMsgNotifier.IMsgCallback callback);

    /**
     * 检查是否已经提醒过
     */
    interface INotifyCallback {
        void onSuccess(Context context, boolean notified);

        void onFailure(Context context, int errorCode, String errorMessage);
    }

    /**
     * 发送提醒消息
     */
    interface IMsgCallback {
        void onSuccess(Context context);

        void onFailure(Context context, int errorCode, String errorMessage);
    }
}
