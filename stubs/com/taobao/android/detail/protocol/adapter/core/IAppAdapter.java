// Stands in for the detail SDK's host-app adapter: the application and the app's channel id, key and version.
package com.taobao.android.detail.protocol.adapter.core;

import android.app.Application;

public interface IAppAdapter {
    Application getApplication();

    String getTTID();

    String getAppKey();

    String getAppVersion();
}
