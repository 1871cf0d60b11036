/*
 * A gateway answer read when it is made: the first "ret" entry ("CODE::message") gives the error
 * code and message, success is set when the code is SUCCESS, and then the answer's "data" object
 * goes to processResponseBodyDelegate. Answer bytes that are missing or no JSON leave success
 * false. The subclass reads its fields in processResponseBodyDelegate, which runs before the
 * subclass's own field initializers.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class MtopApiResponse extends RawData {
    public boolean success;
    protected String errorCode;
    protected String errorMsg;

    public MtopApiResponse(byte[] data) {
        super(data);
        if (data == null) {
            return;
        }
        try {
            JSONObject answer = new JSONObject(new String(data, "UTF-8"));
            JSONArray ret = answer.optJSONArray("ret");
            String first = ret == null || ret.length() == 0 ? "" : ret.optString(0);
            int sep = first.indexOf("::");
            errorCode = sep >= 0 ? first.substring(0, sep) : first;
            errorMsg = sep >= 0 ? first.substring(sep + 2) : "";
            success = "SUCCESS".equals(errorCode);
            if (success) {
                processResponseBodyDelegate(answer.optJSONObject("data"));
            }
        } catch (Exception e) {
            success = false;
        }
    }

    protected abstract void processResponseBodyDelegate(JSONObject data) throws Exception;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
