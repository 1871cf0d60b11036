/*
 * Appends one URL-encoded key=value pair to a trimmed URL. The separator is chosen from how the
 * URL currently ends and whether it already has a query.
 */
package unnamed;

import android.text.TextUtils;

import java.net.URLEncoder;

public class QueryUtils {
    /**
     * 使用url query参数连接规则构建带有参数的url
     */
    public static String appendQueryParam(String url, String key, String value) {
        // A null, empty or all-whitespace URL gives null, while a missing or blank key or value
        // returns the trimmed URL unchanged.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        url = url.trim();
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return url;
        }

        key = key.trim();
        value = value.trim();
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return url;
        }

        StringBuilder sb = new StringBuilder(url);

        // If encoding fails, the trimmed URL is returned without the pair.
        try {
            String sep = getQuerySeparator(url);
            sb.append(sep);
            sb.append(URLEncoder.encode(key, "UTF-8"));
            sb.append("=");
            sb.append(URLEncoder.encode(value, "UTF-8"));
        } catch (Exception ignored) {
            return url;
        }

        return sb.toString();
    }

    private static String getQuerySeparator(String url) {
        // The URL is non-empty here, so reading its last char is in range. After a trailing "?" or
        // "&" nothing is added; otherwise "a?x=1" gets "&" and "a" gets "?".
        char ch = url.charAt(url.length() - 1);
        if ('?' == ch || '&' == ch) {
            return "";
        }
        if (url.indexOf("?") >= 0) {
            return "&";
        } else {
            return "?";
        }
    }
}
