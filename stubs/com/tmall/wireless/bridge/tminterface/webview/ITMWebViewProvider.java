// Stands in for the shell app's web view: the hybrid container's web view (WVUCWebView, over Android's WebView)
// with the provider calls the code makes (settings delegate, progress listener, plugin registration, destroy).
// Pages of outside hosts are loaded from this machine (StandInSettings.redirect). A page's JS-bridge call
// window.WindVane.call(name, action, params, callbackId) goes to the TMJsApiPlugin registered here under that
// name (made once per web view, its ctx the web view's context, params a JSON array), else to WVPluginManager's.
package com.tmall.wireless.bridge.tminterface.webview;

import android.content.Context;
import android.taobao.windvane.extra.uc.WVUCWebView;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.Map;

import standin.StandInSettings;

public class ITMWebViewProvider extends WVUCWebView {

    public interface PageLoadProgressListener {
        void onProgressChanged(ITMWebViewProvider view, int newProgress);
    }

    /** JS plugin names and the plugin class names registered for them. */
    public final Map<String, String> plugins = new HashMap<String, String>();
    private final Map<String, TMJsApiPlugin> made = new HashMap<String, TMJsApiPlugin>();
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
        made.remove(name);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(StandInSettings.redirect(url));
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        super.postUrl(StandInSettings.redirect(url), postData);
    }

    @Override
    protected void callPlugin(String pluginName, String action, String params, String callbackId) {
        String className = plugins.get(pluginName);
        if (className == null) {
            super.callPlugin(pluginName, action, params, callbackId);
            return;
        }
        try {
            TMJsApiPlugin plugin = made.get(pluginName);
            if (plugin == null) {
                plugin = (TMJsApiPlugin) Class.forName(className).newInstance();
                plugin.ctx = getContext();
                made.put(pluginName, plugin);
            }
            plugin.execute(action, new JSONArray(params == null || params.isEmpty() ? "[]" : params), callbackId);
        } catch (Exception e) {
            new WVCallBackContext(this, callbackId).error("{\"ret\":\"HY_FAILED\"}");
        }
    }

    public void onDestroy() {
        destroy();
    }
}
