// Stands in for the shell app's web-view factory, which the host registers.
package com.tmall.wireless.bridge.tminterface.webview.uccore;

import android.support.v4.app.FragmentActivity;

import com.tmall.wireless.bridge.tminterface.webview.ITMWebViewProvider;

public interface ITMUCWebViewAgent {
    ITMWebViewProvider createWebView(FragmentActivity activity);
}
