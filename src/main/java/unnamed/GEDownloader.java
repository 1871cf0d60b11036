/*
 * Downloads a 3D/panorama file into a local file on the calling thread. It stops, deleting the
 * partial file, as soon as cancelled[0] turns true; gives true only when the whole answer (HTTP 2xx)
 * was written.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Copies the HTTP answer for url into file on the calling thread, with 15-second connect and read
 * timeouts, and returns true only when every byte was written. A non-2xx status, an exception or a
 * raised cancel flag returns false; done then stays false, so the finally block deletes the file,
 * including a file already at that path when the status was rejected.
 */
public class GEDownloader {

    private static final int TIMEOUT_MS = 15000;

    public static boolean download(String url, File file, boolean[] cancelled) {
        HttpURLConnection connection = null;
        boolean done = false;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                return false;
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // The flag is checked after each chunk is read and before it is written, so a
                    // cancel takes effect within one 8192-byte buffer; returning here leaves done
                    // false, so the partial file is deleted.
                    if (cancelled != null && cancelled[0]) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                }
                done = true;
            } finally {
                out.close();
                in.close();
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (!done) {
                file.delete();
            }
        }
    }
}
