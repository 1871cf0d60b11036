// Stands in for the hybrid container's (WindVane) answer channel of one JS call: a plugin answers the page
// with success or error and a JSON text; the stand-in hands the answer to the page's callback function
// window.WindVane.onCallback(callbackId, success, result), when there is a page.
package android.taobao.windvane.jsbridge;

import android.taobao.windvane.webview.IWVWebView;

import org.json.JSONObject;

public class WVCallBackContext {

    private final IWVWebView webView;
    private final String callbackId;

    public WVCallBackContext(IWVWebView webView, String callbackId) {
        this.webView = webView;
        this.callbackId = callbackId;
    }

    public void success(String result) {
        answer(true, result);
    }

    public void error(String result) {
        answer(false, result);
    }

    private void answer(boolean success, String result) {
        if (webView != null) {
            webView.evaluateJavascript("window.WindVane && window.WindVane.onCallback(" + JSONObject.quote(callbackId)
                    + "," + success + "," + JSONObject.quote(result == null ? "{}" : result) + ");");
        }
    }
}
