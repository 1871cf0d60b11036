// Stands in for the shell app's web-view factory (the UC web view agent): it makes the shell's web view
// (ITMWebViewProvider, over Android's WebView) for an activity. install() hands it to the module through
// ServiceLocator; the host calls it once at start (the Application's onCreate).
package com.tmall.wireless.bridge.tminterface.webview.uccore;

import android.support.v4.app.FragmentActivity;

import com.tmall.wireless.bridge.tminterface.webview.ITMWebViewProvider;

import unnamed.ServiceLocator;

public class TMUCWebViewAgent implements ITMUCWebViewAgent {

    public static void install() {
        ServiceLocator.register(ITMUCWebViewAgent.class, new TMUCWebViewAgent());
    }

    @Override
    public ITMWebViewProvider createWebView(FragmentActivity activity) {
        return new ITMWebViewProvider(activity);
    }
}
