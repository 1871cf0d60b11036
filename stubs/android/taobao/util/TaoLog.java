// Stands in for the maker's logger: Android's Log.
package android.taobao.util;

import android.util.Log;

public class TaoLog {

    public static void Logd(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void Loge(String tag, String msg) {
        Log.e(tag, msg);
    }
}
