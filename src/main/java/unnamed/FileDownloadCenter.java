/*
 * Downloads files into a folder, one background thread per download. The file keeps the last
 * part of the url's path as its name. The listener hears onStart and onFlagChanged(true) when the
 * download begins; then onProgressText with the file's path, or onFailure with the HTTP status
 * (0 when no answer came); then onFlagChanged(false) and onFinished. It stands for the shell app's
 * download center: the file is fetched from the address the stand-in setting names for the url's
 * host (standin.StandInSettings.redirect).
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import standin.StandInSettings;

public class FileDownloadCenter {

    private static final FileDownloadCenter INSTANCE = new FileDownloadCenter();

    public static FileDownloadCenter getInstance() {
        return INSTANCE;
    }

    public void download(final String url, final String catalog, int priority, final DownloadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onStart(0, new DownloadParams(url, catalog), null);
                listener.onFlagChanged(url, true);
                boolean success = fetch(url, catalog, listener);
                listener.onFlagChanged(url, false);
                listener.onFinished(success);
            }
        }, "FileDownloadCenter").start();
    }

    private boolean fetch(String url, String catalog, DownloadListener listener) {
        HttpURLConnection connection = null;
        int status = 0;
        try {
            String name = Uri.parse(url).getLastPathSegment();
            if (TextUtils.isEmpty(name)) {
                name = String.valueOf(url.hashCode());
            }
            File dir = new File(catalog);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, name);

            connection = (HttpURLConnection) new URL(StandInSettings.redirect(url)).openConnection();
            status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                listener.onFailure(url, status, connection.getResponseMessage());
                return false;
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            listener.onProgressText(url, file.getAbsolutePath());
            return true;
        } catch (Exception e) {
            listener.onFailure(url, status, e.toString());
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
