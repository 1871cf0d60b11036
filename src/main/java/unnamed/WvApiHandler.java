/*
 * The JS API of the detail page for its web views. The detail page offers no JS action of its own
 * here, so every action is answered as not handled and left to the other plugins.
 */
package unnamed;

import android.taobao.windvane.jsbridge.WVCallBackContext;

public class WvApiHandler {

    public boolean execute(String action, String params, WVCallBackContext callbackContext) {
        return false;
    }
}
