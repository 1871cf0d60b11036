/*
 * The "TBDetailTicketSkuView" JS-bridge plugin of an H5 SKU page for tickets: the dates and
 * options the buyer picked on the page ("select", such as bookingDate and entranceDate) become a
 * change of the page's parameters (message 10).
 */
package unnamed;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

public class TicketSkuViewPlugin extends WVApiPlugin {

    @Override
    public boolean execute(String action, String params, WVCallBackContext callback) {
        if (!"select".equals(action)) {
            return false;
        }
        if (SkuH5Bridge.post(10, PageSkuPlugin.toMap(params))) {
            callback.success("{}");
        } else {
            callback.error("{}");
        }
        return true;
    }
}
