/*
 * Forwards WindVane JS bridge calls to a WvApiHandler. The handler is created in initialize and
 * dropped in onDestroy.
 */
package unnamed;

import android.content.Context;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.webview.IWVWebView;

public class WvApiBridgePlugin extends WVApiPlugin {
    private WvApiHandler bridge;

    @Override
    public void initialize(Context context,IWVWebView webView) {
        super.initialize(context, webView);
        bridge = new WvApiHandler();
    }

    public boolean execute(String action, String params, WVCallBackContext callbackContext) {
        // Before initialize or after onDestroy there is no handler, so every action returns false,
        // meaning not handled.
        if (bridge == null) {
            return false;
        }

        return bridge.execute(action, params, callbackContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //清空引用
        bridge = null;
    }
}
