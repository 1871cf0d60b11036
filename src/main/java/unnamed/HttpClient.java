/*
 * Sends plain HTTP GET requests and waits for the answer. A request that gets no answer comes back
 * as a response with status 0 and the error as its text.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import standin.StandInSettings;

public class HttpClient {

    public HttpClient(Object context) {
    }

    public Response syncSend(HttpRequest request, Object tag) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(StandInSettings.redirect(request.getUrl())).openConnection();
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] body = null;
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                in.close();
                body = out.toByteArray();
            }
            return new Response(status, connection.getResponseMessage(), body);
        } catch (IOException e) {
            return new Response(0, e.toString(), null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
