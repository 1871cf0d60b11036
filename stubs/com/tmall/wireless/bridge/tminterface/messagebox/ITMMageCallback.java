// Stands in for the shell app's message-box subscription callback.
package com.tmall.wireless.bridge.tminterface.messagebox;

import android.content.Context;

public interface ITMMageCallback {
    void onSuccess(Context context);

    void onFail(Context context, int what, String errorInfo);
}
