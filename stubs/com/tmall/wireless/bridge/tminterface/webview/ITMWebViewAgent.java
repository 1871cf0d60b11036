// Stands in for the shell app's web-view agent, which the host registers.
package com.tmall.wireless.bridge.tminterface.webview;

public interface ITMWebViewAgent {
    String getWVCacheDir(boolean create);
}
