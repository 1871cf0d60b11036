// Stands in for the hybrid container's (WindVane) JS-bridge plugin base: a plugin is made for a page with its
// context and web view, answers the page's calls in execute, and is told when the page goes away.
package android.taobao.windvane.jsbridge;

import android.content.Context;
import android.taobao.windvane.webview.IWVWebView;

public abstract class WVApiPlugin {

    protected Context mContext;
    protected IWVWebView mWebView;

    public void initialize(Context context, IWVWebView webView) {
        this.mContext = context;
        this.mWebView = webView;
    }

    /** Answers the call of action with its JSON params; false when the plugin does not know the action. */
    public abstract boolean execute(String action, String params, WVCallBackContext callback);

    public void onDestroy() {
        mContext = null;
        mWebView = null;
    }
}
