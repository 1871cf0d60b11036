/*
 * String conversions for the detail models: any value as text (null as ""), lenient number
 * parsing with a fallback, joining and emptiness checks.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

public class StringUtils {

    public static String valueOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static String asString(Object value) {
        return valueOf(value);
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * The number in s, or defaultValue when s is empty or not a whole number.
     */
    public static int parseInt(String s, int defaultValue) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double parseDouble(String s, double defaultValue) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * The entries with the separator between them; "" for a null list.
     */
    public static String join(List<String> values, String separator) {
        return values == null ? "" : TextUtils.join(separator, values);
    }
}
