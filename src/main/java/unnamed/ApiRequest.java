/*
 * A gateway request named by its API and version (apiVersion 0 means "1.0", n means "n.0"), with
 * its parameters sent as JSON data, by GET (method 0) or POST (any other). sendRequest waits for
 * the answer; no answer gives a failed response.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;

public class ApiRequest {
    public String apiName;
    public int apiVersion;
    public int method;
    private HashMap<String, Object> params = new HashMap<String, Object>();

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public ApiResponse sendRequest() {
        MtopRequest request = new MtopRequest();
        request.apiName = apiName;
        request.version = (apiVersion <= 0 ? 1 : apiVersion) + ".0";
        request.data = JSON.toJSONString(params);
        MtopResponse response = Mtop.instance(AppContext.getContext()).build(request, AppContext.getTtid())
                .reqMethod(method == 0 ? MethodEnum.GET : MethodEnum.POST).syncRequest();
        ApiResponse result = new ApiResponse();
        if (response != null && response.bytedata != null) {
            try {
                result.parse(new String(response.bytedata, "UTF-8"));
            } catch (Exception e) {
                result.success = false;
            }
        }
        return result;
    }
}
