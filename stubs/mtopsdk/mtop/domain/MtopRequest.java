// Stand-in for the mtop SDK's request description (mtopsdk.mtop.domain.MtopRequest): which gateway
// API and version to call and the request data as JSON text. When data is null, dataParams (if set)
// is sent as a JSON object instead, else "{}".
package mtopsdk.mtop.domain;

import com.alibaba.fastjson.JSON;

import java.util.Map;

public class MtopRequest {

    public String apiName;
    public String version;
    /** The request parameters as JSON text. */
    public String data;
    /** Parameters as name/value pairs; used when data is null. */
    public Map<String, String> dataParams;
    public boolean needEcode;
    public boolean needSession;

    /** The JSON text that is sent as the request data. */
    public String dataJson() {
        if (data != null) {
            return data;
        }
        if (dataParams != null) {
            return JSON.toJSONString(dataParams);
        }
        return "{}";
    }

    @Override
    public String toString() {
        return "MtopRequest[" + apiName + "@" + version + " " + dataJson() + "]";
    }
}
