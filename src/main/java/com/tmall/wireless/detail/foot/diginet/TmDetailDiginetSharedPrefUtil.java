/*
 * The foot-measuring module's saved settings (how often the assistant was opened, whether the guide
 * was seen), in its own shared preferences file.
 */
package com.tmall.wireless.detail.foot.diginet;

import android.content.Context;
import android.content.SharedPreferences;

public class TmDetailDiginetSharedPrefUtil {

    private static final String PREFS_NAME = "tm_detail_diginet";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }
}
