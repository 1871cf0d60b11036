/*
 * Text helpers for the detail views: emptiness checks for strings and collections, a remaining
 * time in days, hours and minutes, the pixel height of a text size, and a title led by an icon.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import java.util.Collection;

public class TextHelper {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return isEmptyCollection(collection);
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * A duration in milliseconds as days, hours and minutes, leaving out leading zero units, e.g.
     * 90000000 gives "1天1小时0分" and 300000 gives "5分".
     */
    public static String formatTime(long millis) {
        long minutes = millis / 60000L;
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        minutes = minutes % 60;
        StringBuilder builder = new StringBuilder();
        if (days > 0) {
            builder.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            builder.append(hours).append("小时");
        }
        builder.append(minutes).append("分");
        return builder.toString();
    }

    /**
     * A text size in pixels, rounded to whole pixels.
     */
    public static int toPixel(float textSize) {
        return Math.round(textSize);
    }

    /**
     * The text led by the icon; the icon keeps the bounds it was given.
     */
    public static CharSequence withIcon(Context context, String text, Drawable icon) {
        SpannableString result = new SpannableString("  " + text);
        result.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }
}
