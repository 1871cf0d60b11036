// Stands in for the shell app's web view: Android's WebView with the provider calls the code makes (settings
// delegate, progress listener, plugin registration, destroy).
package com.tmall.wireless.bridge.tminterface.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class ITMWebViewProvider extends WebView {

    public interface PageLoadProgressListener {
        void onProgressChanged(ITMWebViewProvider view, int newProgress);
    }

    /** JS plugin names and the plugin class names registered for them. */
    public final Map<String, String> plugins = new HashMap<String, String>();
    private int loadStyle;

    public ITMWebViewProvider(Context context) {
        super(context);
    }

    public WebSettings getWebSettingDelegate() {
        return getSettings();
    }

    public WebView getRealInnerWebView() {
        return this;
    }

    public View getRealView() {
        return this;
    }

    public void setLoadStyle(int style) {
        loadStyle = style;
    }

    public void setPageLoadProgressListener(final PageLoadProgressListener listener) {
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                listener.onProgressChanged(ITMWebViewProvider.this, newProgress);
            }
        });
    }

    public void registerPlugin(String name, String className) {
        plugins.put(name, className);
    }

    public void onDestroy() {
        destroy();
    }
}
