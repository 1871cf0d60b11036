/*
 * Sends a request and waits for its answer, on the calling thread. A request with an httpUrl is a
 * plain GET of that URL through HttpClient: the answer's body is kept whole in bytedata, and a 2xx
 * status counts as success (retCode SUCCESS), any other as FAIL_SYS_HTTP_<status>, no answer as
 * ANDROID_SYS_NETWORK_ERROR. Any other request goes to the gateway under its api name.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.taobao.tao.detail.biz.api5.common.ApiRequest;

import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;

public class ApiCaller {

    public static MtopResponse send(ApiRequest request, Activity activity) {
        if (TextUtils.isEmpty(request.httpUrl)) {
            return Mtop.instance(activity).build(request, AppContext.getTtid()).syncRequest();
        }
        Response answer = new HttpClient(activity).syncSend(new UrlRequest(request.httpUrl), null);
        int status = answer.getStatusCode();
        if (status == 0) {
            return new MtopResponse(request.apiName, request.version, MtopResponse.NETWORK_ERROR, answer.getDesc());
        }
        boolean ok = status >= 200 && status < 300;
        MtopResponse response = new MtopResponse(request.apiName, request.version,
                ok ? MtopResponse.SUCCESS : "FAIL_SYS_HTTP_" + status, "");
        response.responseCode = status;
        response.bytedata = answer.getBytedata();
        return response;
    }
}
