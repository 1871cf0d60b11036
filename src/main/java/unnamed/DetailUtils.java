/*
 * Small helpers of the detail page: the extra request parameters taken from the page's link,
 * the exit of the SKU panel, time and number text, and null-safe comparisons.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.tmall.wireless.common.util.TMAppStatusUtil;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class DetailUtils {

    /**
     * The query parameters of the link the detail page on screen was opened with; empty when no
     * detail page is on screen or it was not opened by a link.
     */
    public static HashMap<String, String> getExParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        Activity activity = TMAppStatusUtil.currentResumeActivity;
        if (activity instanceof TMItemDetailsActivity
                && ((TMItemDetailsActivity) activity).allRawQueryParameters != null) {
            params.putAll(((TMItemDetailsActivity) activity).allRawQueryParameters);
        }
        return params;
    }

    /**
     * Reports that the user left the SKU panel.
     */
    public static void onSkuExit(Activity activity) {
        TrackingUtils.trackControlValues("Sku_Exit");
    }

    /**
     * A time given in milliseconds as "yyyy-MM-dd HH:mm"; any other text comes back unchanged.
     */
    public static String formatTime(String time) {
        if (TextUtils.isEmpty(time) || !TextUtils.isDigitsOnly(time)) {
            return time;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(time)));
    }

    /**
     * True for a plain decimal number such as "12" or "12.50".
     */
    public static boolean isNumeric(String s) {
        return s != null && s.matches("\\d+(\\.\\d+)?");
    }

    public static boolean bytesEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean stringEquals(String a, String b) {
        return TextUtils.equals(a, b);
    }
}
