// Stands in for the hybrid container's (WindVane) web view: Android's WebView with JavaScript on and the JS
// bridge: a page calls window.WindVane.call(plugin, action, params, callbackId) and the registered plugin
// (WVPluginManager) answers through WVCallBackContext. There is no other engine behind it.
package android.taobao.windvane.extra.uc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVPluginManager;
import android.taobao.windvane.webview.IWVWebView;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class WVUCWebView extends WebView implements IWVWebView {

    private final Map<String, WVApiPlugin> plugins = new HashMap<String, WVApiPlugin>();

    public WVUCWebView(Context context) {
        super(context);
        init();
    }

    public WVUCWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
        addJavascriptInterface(new Bridge(), "WindVane");
    }

    @Override
    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }

    @Override
    public void destroy() {
        for (WVApiPlugin plugin : plugins.values()) {
            plugin.onDestroy();
        }
        plugins.clear();
        super.destroy();
    }

    /** Runs a page's call of the plugin's action on the main thread (the bridge posts it here). */
    protected void callPlugin(String pluginName, String action, String params, String callbackId) {
        WVApiPlugin plugin = plugins.get(pluginName);
        if (plugin == null) {
            plugin = WVPluginManager.createPlugin(pluginName, getContext(), this);
            if (plugin == null) {
                return;
            }
            plugins.put(pluginName, plugin);
        }
        WVCallBackContext callback = new WVCallBackContext(this, callbackId);
        if (!plugin.execute(action, params, callback)) {
            callback.error("{\"ret\":\"HY_NO_HANDLER\"}");
        }
    }

    /** The object a page reaches as window.WindVane. */
    public class Bridge {
        @JavascriptInterface
        public void call(final String pluginName, final String action, final String params, final String callbackId) {
            post(new Runnable() {
                @Override
                public void run() {
                    callPlugin(pluginName, action, params, callbackId);
                }
            });
        }
    }
}
