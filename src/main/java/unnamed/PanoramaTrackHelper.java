/*
 * Sends control-click tracking events to the analytics utility. Parameters come either as a map or
 * as "key=value" strings, which are parsed into a map first. All overloads end in the
 * three-argument track, which never lets a tracking failure reach the caller.
 */
package unnamed;

import android.text.TextUtils;

import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;

/**
 * 埋点
 */
public class PanoramaTrackHelper {

    public static void track(String controlName, HashMap<String, Object> paramValues) {
        track(controlName, null, paramValues);
    }

    public static void track(String controlName, String... paramValues) {
        track(controlName, null, toParamMap(paramValues));
    }

    public static void track(String controlName, com.tmall.wireless.module.TMModel tmModel, HashMap<String, Object> paramValues) {
        // A null map is replaced with an empty one, and any Throwable from the commit is
        // swallowed.
        HashMap<String, Object> params = paramValues == null ? new HashMap<String, Object>() : paramValues;
        try {
            TMStaUtil.commitControlEvent(controlName, params);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Each entry is split on "=" and kept only when it gives exactly two parts. So "a=b" gives
     * a→b, while "a", "a=" and "a=b=c" are dropped, and "=b" gives an empty key. A duplicate key
     * keeps its last value.
     */
    public static HashMap<String, Object> toParamMap(String... paramValues) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        if (paramValues != null) {
            for (String str : paramValues) {
                if (!TextUtils.isEmpty(str)) {
                    String[] val = str.split("=");
                    if (val != null && val.length == 2) {
                        params.put(val[0], val[1]);
                    }
                }
            }
        }
        return params;
    }

}
