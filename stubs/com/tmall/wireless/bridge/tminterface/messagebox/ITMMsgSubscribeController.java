// Stands in for the shell app's message-box subscription service, which the host registers.
package com.tmall.wireless.bridge.tminterface.messagebox;

import android.content.Context;

public interface ITMMsgSubscribeController {

    void asyncSubscribeReport(Context context, String key, int type, long bizId, String title, String image,
                              long startTime, long endTime, long alertTime, String url, ITMMageCallback callback);

    int getSubscribeStatus(Context context, String key, int type, long bizId);
}
