// Stand-in for the mtop SDK's request builder (mtopsdk.mtop.intf.MtopBuilder): sends one MtopRequest
// as a real HTTP request to the gateway stand-in and turns the answer into an MtopResponse.
//
// Wire format (what standin.GatewayServer reads):
//   URL     <gateway.url>/<apiName>/<version>/      (gateway.url: see standin.StandInSettings)
//   GET     query   data=<request JSON>[&ttid=<ttid>][&wua=1]
//   POST    form body (application/x-www-form-urlencoded) with the same fields
// The answer body is kept whole in MtopResponse.bytedata; a transport failure gives retCode
// ANDROID_SYS_NETWORK_ERROR and responseCode -1.
package mtopsdk.mtop.intf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.global.SDKUtils;
import standin.StandInSettings;

/**
 * Builds the data, ttid and wua fields once, then sends them as the query string for GET or as a
 * fixed-length form body for POST. Any HTTP status counts as an answer: statuses of 400 and above
 * are read from the error stream, and the server-time header still updates the SDKUtils correction
 * before MtopResponse.fromAnswer classifies the status and body. A request without an API name
 * returns before any connection is opened, so its responseCode stays -1. The connection is
 * disconnected on every path.
 */
public class MtopBuilder {

    private static final int CONNECT_TIMEOUT_MS = 5000;
    private static final int READ_TIMEOUT_MS = 20000;

    protected final MtopRequest request;
    protected final String ttid;
    protected MethodEnum method = MethodEnum.GET;
    protected boolean wua;

    public MtopBuilder(MtopRequest request, String ttid) {
        this.request = request;
        this.ttid = ttid;
    }

    /** Chooses GET (the default) or POST. */
    public MtopBuilder reqMethod(MethodEnum method) {
        if (method != null) {
            this.method = method;
        }
        return this;
    }

    /** Asks for the device security token; the stand-in sends wua=1. */
    public MtopBuilder useWua() {
        this.wua = true;
        return this;
    }

    /** Sends the request on the calling thread and waits for the answer. */
    public MtopResponse syncRequest() {
        String api = request == null ? null : request.apiName;
        String version = request == null ? null : request.version;
        if (api == null || api.isEmpty()) {
            return new MtopResponse(api, version, "ANDROID_SYS_MTOPREQUEST_INVALID_ERROR", "request has no API name");
        }
        StringBuilder fields = new StringBuilder();
        fields.append("data=").append(encode(request.dataJson()));
        if (ttid != null) {
            fields.append("&ttid=").append(encode(ttid));
        }
        if (wua) {
            fields.append("&wua=1");
        }
        String base = StandInSettings.gatewayUrl() + "/" + encode(api) + "/" + encode(version == null ? "" : version) + "/";
        HttpURLConnection connection = null;
        try {
            boolean post = method == MethodEnum.POST;
            URL url = new URL(post ? base : base + "?" + fields);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setUseCaches(false);
            connection.setRequestProperty("Accept", "application/json");
            if (post) {
                byte[] body = fields.toString().getBytes(StandardCharsets.UTF_8);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            } else {
                connection.setRequestMethod("GET");
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] answer = in == null ? null : readAll(in);
            String serverTime = connection.getHeaderField(StandInSettings.SERVER_TIME_HEADER);
            if (serverTime != null) {
                try {
                    SDKUtils.setServerTime(Long.parseLong(serverTime.trim()));
                } catch (NumberFormatException ignored) {
                    // no correction
                }
            }
            return MtopResponse.fromAnswer(api, version, status, answer);
        } catch (IOException | RuntimeException e) {
            MtopResponse failed = new MtopResponse(api, version, MtopResponse.NETWORK_ERROR, String.valueOf(e));
            failed.responseCode = -1;
            return failed;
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

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
