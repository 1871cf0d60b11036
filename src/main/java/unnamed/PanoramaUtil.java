/*
 * Helpers of the panorama page: the cache file name of a picture URL, and whether the device is on
 * Wi-Fi (the full-size panorama is loaded only then).
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class PanoramaUtil {

    /**
     * A name safe for a file, the same for the same URL: the MD5 of the URL in hex, e.g.
     * "http://a/b.jpg" always gives the same 32 characters. Null gives null.
     */
    public static String getFileName(String url) {
        if (url == null) {
            return null;
        }
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(url.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(url.hashCode());
        }
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
