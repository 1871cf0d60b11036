// Stands in for the hybrid container's (WindVane) plugin registry: JS-bridge plugins are registered by the name
// the pages call them by, and a web view makes one of them for its page when the page first calls it.
package android.taobao.windvane.jsbridge;

import android.content.Context;
import android.taobao.windvane.webview.IWVWebView;

import java.util.HashMap;
import java.util.Map;

public class WVPluginManager {

    private static final Map<String, Class<? extends WVApiPlugin>> plugins = new HashMap<String, Class<? extends WVApiPlugin>>();

    /** Registers the plugin class under name; the flag (whether a page may call it) is always true here. */
    public static synchronized void registerPlugin(String name, Class<? extends WVApiPlugin> pluginClass, boolean allowPage) {
        plugins.put(name, pluginClass);
    }

    /** A new plugin of the name for the page of the web view, or null when the name is not registered. */
    public static synchronized WVApiPlugin createPlugin(String name, Context context, IWVWebView webView) {
        Class<? extends WVApiPlugin> pluginClass = plugins.get(name);
        if (pluginClass == null) {
            return null;
        }
        try {
            WVApiPlugin plugin = pluginClass.newInstance();
            plugin.initialize(context, webView);
            return plugin;
        } catch (Exception e) {
            return null;
        }
    }
}
