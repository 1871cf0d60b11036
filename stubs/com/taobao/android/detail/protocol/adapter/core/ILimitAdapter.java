// Stands in for the detail SDK's traffic-limit adapter: the host shows its "too many requests" tip and calls
// the listener back when the user asks to try again.
package com.taobao.android.detail.protocol.adapter.core;

import android.content.Context;

public interface ILimitAdapter {
    void showLimitTip(Context context, ILimitRefreshListener listener);
}
