/*
 * Performs a blocking HTTP GET. Query parameters are appended to the URL, and the request runs
 * with 30-second connect and read timeouts. The response body comes back as a string only for
 * status 200; every other outcome yields null.
 */
package com.tmall.wireless.detail.cloud.core.help;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class HttpHelp {
    private static final int TIMEOUT_CONNECTION = 30000;
    private static final int TIMEOUT_SOCKET = 30000;

    public static String getResponse(String url, Map<String, Object> params) {

        try {


            StringBuffer urlSB = new StringBuffer(url);
            if (params != null) {
                Iterator iterator = params.keySet().iterator();
                boolean _isFirst4Condition = iterator.hasNext();
                if (_isFirst4Condition) {
                    // Uses '&' when the URL already has a query, e.g. "/list?x=1" plus {id=7}
                    // gives "/list?x=1&id=7", while "/list" gives "/list?id=7".
                    if (!url.contains("?")) {
                        urlSB.append("?");
                    } else {
                        urlSB.append("&");
                    }
                }


                while (_isFirst4Condition) {
                    String key = (String) iterator.next();
                    // Only values are URL-encoded (UTF-8, where a space becomes '+'); keys go in
                    // as given. A null value throws here, and the outer catch turns that into a
                    // null result.
                    urlSB.append(key + "=" + URLEncoder.encode(params.get(key).toString(), "UTF-8"));
                    _isFirst4Condition = iterator.hasNext();
                    if (_isFirst4Condition) {
                        urlSB.append("&");
                    }
                }
            }
            url = urlSB.toString();
            HttpGet httpRequest = new HttpGet(url);

            BasicHttpParams httpParameters = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, TIMEOUT_CONNECTION);
            HttpConnectionParams.setSoTimeout(httpParameters, TIMEOUT_SOCKET);
            DefaultHttpClient dhc = new DefaultHttpClient(httpParameters);

            try {


                HttpResponse httpResponse = dhc.execute(httpRequest);

                // Non-200 responses fall through to the final return null without reading the
                // body.
                if (httpResponse.getStatusLine().getStatusCode() == 200) {

                    String strResult = EntityUtils.toString(httpResponse.getEntity());

                    return strResult;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on success and on failure, so each call's client releases its connections.
                dhc.getConnectionManager().shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
