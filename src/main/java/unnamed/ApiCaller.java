/*
 * Sends a request and waits for its answer, on the calling thread. A request with an httpUrl is a
 * plain GET of that URL: the answer's body is kept whole in bytedata, and a 2xx status counts as
 * success (retCode SUCCESS), any other as FAIL_SYS_HTTP_<status>, no answer as
 * ANDROID_SYS_NETWORK_ERROR. Any other request goes to the gateway under its api name.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.taobao.tao.detail.biz.api5.common.ApiRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;

public class ApiCaller {

    public static MtopResponse send(ApiRequest request, Activity activity) {
        if (TextUtils.isEmpty(request.httpUrl)) {
            return Mtop.instance(activity).build(request, AppContext.getTtid()).syncRequest();
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.httpUrl).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(20000);
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            boolean ok = status >= 200 && status < 300;
            MtopResponse response = new MtopResponse(request.apiName, request.version,
                    ok ? MtopResponse.SUCCESS : "FAIL_SYS_HTTP_" + status, "");
            response.responseCode = status;
            response.bytedata = in == null ? null : readAll(in);
            return response;
        } catch (IOException e) {
            return new MtopResponse(request.apiName, request.version, MtopResponse.NETWORK_ERROR, String.valueOf(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
