/*
 * A gateway answer read from its text: the first "ret" entry ("CODE::message") gives the error
 * code and message, success is set when the code is SUCCESS, and data is the answer's "data"
 * object. Text that is no JSON leaves success false.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiResponse {
    public boolean success;
    public JSONObject data;
    public String errorCode;
    public String errorMsg;

    public void parse(String text) {
        success = false;
        try {
            JSONObject answer = new JSONObject(text);
            JSONArray ret = answer.optJSONArray("ret");
            String first = ret == null || ret.length() == 0 ? "" : ret.optString(0);
            int sep = first.indexOf("::");
            errorCode = sep >= 0 ? first.substring(0, sep) : first;
            errorMsg = sep >= 0 ? first.substring(sep + 2) : "";
            success = "SUCCESS".equals(errorCode);
            data = answer.optJSONObject("data");
        } catch (Exception e) {
            success = false;
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public JSONObject getData() {
        return data;
    }
}
