/*
 * Static helpers for error reporting. reportError() sends a failure under the fixed page name
 * Page_Detail and logs, instead of throwing, if sending fails. reportModuleError() passes a
 * module's failure straight on, and buildErrorJson() packs id, message and code into a JSON
 * string.
 */
package unnamed;

import com.alibaba.mtl.appmonitor.AppMonitor;
import com.alibaba.fastjson.JSONObject;

public class ErrorReporter {
    public static void reportError(String itemType, String itemId, String errorCode, String errorMsg) {
        try {
            AppMonitor.commitFail("Page_Detail", itemType, itemId, errorCode, errorMsg);
        } catch (Exception e) {
            DetailLog.logDefault(e);
        }

    }

    public static void reportModuleError(String moduleName, String itemType, String itemId, String errorCode, String errorMsg) {
        AppMonitor.commitFail(moduleName, itemType, itemId, errorCode, errorMsg);
    }

    public static String buildErrorJson(String id, String errorMsg, String errorCode) {
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("errorMsg", errorMsg);
        obj.put("errorCode", errorCode);
        return obj.toJSONString();
    }
}
