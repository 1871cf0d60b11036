// Stand-in for the mtop SDK's response (mtopsdk.mtop.domain.MtopResponse): one gateway answer as the
// gateway stand-in sends it, {"api":…,"v":…,"ret":["CODE::message"],"data":{…}}. bytedata holds the
// whole answer body; retCode and retMsg are the two halves of the first "ret" entry.
//
// Classification used by the client stand-in (RemoteBusiness):
//   success         retCode "SUCCESS" and HTTP status 200
//   session invalid retCode FAIL_SYS_SESSION_EXPIRED or ERR_SID_INVALID
//   41x             HTTP status 410-419, or retCode FAIL_SYS_USER_VALIDATE
//   system error    any other failure whose retCode starts with FAIL_SYS_ or ANDROID_SYS_, or whose
//                   HTTP status is not 200 (no answer, unreadable answer, network error)
//   business error  every other failure (listeners get onError)
package mtopsdk.mtop.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

public class MtopResponse {

    public static final String SUCCESS = "SUCCESS";
    public static final String NETWORK_ERROR = "ANDROID_SYS_NETWORK_ERROR";
    public static final String PARSE_ERROR = "ANDROID_SYS_JSONDATA_PARSE_ERROR";

    public String api;
    public String v;
    public String retCode;
    public String retMsg;
    /** The whole answer body, UTF-8 JSON. */
    public byte[] bytedata;
    /** HTTP status of the answer; -1 when no answer came. */
    public int responseCode = -1;

    public MtopResponse() {
    }

    public MtopResponse(String api, String v, String retCode, String retMsg) {
        this.api = api;
        this.v = v;
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    /**
     * Builds the response of one gateway answer. An answer that is not a JSON object gives retCode
     * ANDROID_SYS_JSONDATA_PARSE_ERROR; an answer without "ret" keeps the HTTP status as its verdict.
     */
    public static MtopResponse fromAnswer(String api, String v, int httpStatus, byte[] body) {
        MtopResponse response = new MtopResponse(api, v, null, null);
        response.responseCode = httpStatus;
        response.bytedata = body;
        JSONObject answer = null;
        try {
            answer = body == null ? null : JSON.parseObject(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            answer = null;
        }
        if (answer == null) {
            response.retCode = PARSE_ERROR;
            response.retMsg = "answer is not a JSON object (HTTP " + httpStatus + ")";
            return response;
        }
        if (answer.getString("api") != null) {
            response.api = answer.getString("api");
        }
        if (answer.getString("v") != null) {
            response.v = answer.getString("v");
        }
        JSONArray ret = null;
        try {
            ret = answer.getJSONArray("ret");
        } catch (RuntimeException e) {
            ret = null;
        }
        String first = ret != null && !ret.isEmpty() && ret.get(0) != null ? ret.get(0).toString() : null;
        if (first == null) {
            response.retCode = httpStatus == 200 ? SUCCESS : "FAIL_SYS_HTTP_" + httpStatus;
            response.retMsg = "";
        } else {
            int sep = first.indexOf("::");
            response.retCode = sep >= 0 ? first.substring(0, sep) : first;
            response.retMsg = sep >= 0 ? first.substring(sep + 2) : "";
        }
        return response;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public byte[] getBytedata() {
        return bytedata;
    }

    public boolean isApiSuccess() {
        return SUCCESS.equals(retCode) && responseCode == 200;
    }

    public boolean isSessionInvalid() {
        return "FAIL_SYS_SESSION_EXPIRED".equals(retCode) || "ERR_SID_INVALID".equals(retCode);
    }

    public boolean is41XResult() {
        return (responseCode >= 410 && responseCode <= 419) || "FAIL_SYS_USER_VALIDATE".equals(retCode);
    }

    public boolean isNetworkError() {
        return NETWORK_ERROR.equals(retCode);
    }

    /** True for failures of the gateway or the transport rather than of the business. */
    public boolean isSystemError() {
        if (isApiSuccess()) {
            return false;
        }
        return responseCode != 200 || retCode == null
                || retCode.startsWith("FAIL_SYS_") || retCode.startsWith("ANDROID_SYS_");
    }

    /** The answer's "data" object as an org.json object, or null when there is none. */
    public org.json.JSONObject getDataJsonObject() {
        if (bytedata == null) {
            return null;
        }
        try {
            org.json.JSONObject answer = new org.json.JSONObject(new String(bytedata, StandardCharsets.UTF_8));
            return answer.optJSONObject("data");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "MtopResponse[api=" + api + ", v=" + v + ", retCode=" + retCode + ", retMsg=" + retMsg
                + ", responseCode=" + responseCode + "]";
    }
}
