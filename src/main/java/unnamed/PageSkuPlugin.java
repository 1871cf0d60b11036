/*
 * The "Page_Sku" JS-bridge plugin of an H5 SKU page. Its actions become messages of the page:
 * buy, addCart and confirm (5, 6, 7), close (8), change with the page's parameters (10) and
 * updateView with the parameters and the changed "viewNames" (11).
 */
package unnamed;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PageSkuPlugin extends WVApiPlugin {

    @Override
    public boolean execute(String action, String params, WVCallBackContext callback) {
        int event;
        if ("buy".equals(action)) {
            event = 5;
        } else if ("addCart".equals(action)) {
            event = 6;
        } else if ("confirm".equals(action)) {
            event = 7;
        } else if ("close".equals(action)) {
            event = 8;
        } else if ("change".equals(action)) {
            event = 10;
        } else if ("updateView".equals(action)) {
            event = 11;
        } else {
            return false;
        }
        if (SkuH5Bridge.post(event, toMap(params))) {
            callback.success("{}");
        } else {
            callback.error("{}");
        }
        return true;
    }

    /** The JSON object params as string values; empty when there are none. */
    static Map<String, String> toMap(String params) {
        Map<String, String> map = new HashMap<String, String>();
        JSONObject object = params == null || params.length() == 0 ? null : JSON.parseObject(params);
        if (object != null) {
            for (String key : object.keySet()) {
                map.put(key, object.getString(key));
            }
        }
        return map;
    }
}
