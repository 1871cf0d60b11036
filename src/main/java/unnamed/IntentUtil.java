/*
 * Builds and reads the intents of the app's pages. A page is named by the URL
 * tmall://page.tm/<pageName>?<params>. createIntent makes a VIEW intent for that URL; when an
 * activity of this app declares the URL in the manifest, the intent is pointed at it, otherwise it
 * stays a plain VIEW intent for the host to open. The readers take a value from the intent's extras
 * or from the query of its URL.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.tmall.wireless.core.TMBaseIntent;

import java.util.HashMap;
import java.util.Map;

public class IntentUtil {

    private static final String SCHEME = "tmall";
    private static final String HOST = "page.tm";

    public static TMBaseIntent createIntent(Context context, String pageName, HashMap<String, String> params) {
        Uri.Builder builder = new Uri.Builder().scheme(SCHEME).authority(HOST).path("/" + pageName);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Entries without a value are left out of the query.
                if (entry.getValue() != null) {
                    builder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        return createIntent(context, builder.build().toString());
    }

    /**
     * Returns null for an empty url. Without a context the intent cannot be matched to an activity
     * of this app and stays a plain VIEW intent.
     */
    public static TMBaseIntent createIntent(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        TMBaseIntent intent = new TMBaseIntent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (context != null) {
            intent.setPackage(context.getPackageName());
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null) {
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            } else {
                intent.setPackage(null);
            }
        }
        return intent;
    }

    /**
     * Joins the entries as an encoded URL query, e.g. a=1&b=x%20y; entries without a value are
     * left out.
     */
    public static String buildQuery(HashMap<String, String> params) {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue()));
            }
        }
        return query.toString();
    }

    /**
     * True when the intent's URL names the page, e.g. tmall://page.tm/itemDetail?itemId=1 for
     * "itemDetail".
     */
    public static boolean matchesPage(Intent intent, String pageName) {
        Uri data = intent.getData();
        return data != null && ("/" + pageName).equals(data.getPath());
    }

    public static boolean hasFlag(Intent intent, String pageName) {
        return matchesPage(intent, pageName);
    }

    public static boolean checkScheme(Intent intent, String pageName) {
        return matchesPage(intent, pageName);
    }

    public static String getOriginalUrl(Intent intent) {
        return intent.getDataString();
    }

    /**
     * The decoded value of the key in the query of the intent's URL, or null.
     */
    public static String getQueryParameter(Intent intent, String key) {
        Uri data = intent.getData();
        return data == null ? null : data.getQueryParameter(key);
    }

    /**
     * Every query parameter of the intent's URL with its decoded value; empty without a URL.
     */
    public static Map<String, String> getQueryParameters(Intent intent) {
        Map<String, String> result = new HashMap<String, String>();
        Uri data = intent.getData();
        if (data != null) {
            for (String name : data.getQueryParameterNames()) {
                result.put(name, data.getQueryParameter(name));
            }
        }
        return result;
    }

    /**
     * The string extra of that key, or else the query parameter of that name, or null.
     */
    public static String getString(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        if (value == null) {
            value = getQueryParameter(intent, key);
        }
        return value;
    }

    public static String getParam(Intent intent, String key) {
        return getString(intent, key);
    }

    public static String getStringParam(Intent intent, String key) {
        return getString(intent, key);
    }

    public static String getStringParam(Intent intent, String key, String defaultValue) {
        String value = getString(intent, key);
        return value == null ? defaultValue : value;
    }
}
