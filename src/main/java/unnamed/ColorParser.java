/*
 * Turns a hex color string with a "#" or "0x" prefix into an ARGB int via Color.parseColor; empty,
 * unprefixed or unparseable input gives 0.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorParser {

    public static int parseColor(String colorString) {
        int color = 0x00;
        if (TextUtils.isEmpty(colorString)) {
            return color;
        }

        if (!colorString.startsWith("#")) {
            // A "0x" prefix becomes "#", e.g. "0xFF0000" turns into "#FF0000", the form
            // Color.parseColor reads.
            if (colorString.startsWith("0x")) {
                colorString = "#" + colorString.substring(2);
            } else {
                return color;
            }
        }

        try {
            color = Color.parseColor(colorString);
        } catch (Exception ignored) {
            // unparseable colors fall back to 0
        }

        return color;
    }

    /**
     * Turns a size from a style, a number of dp such as "44" or "32.5", into pixels; anything else
     * throws NumberFormatException.
     */
    public static int parseSize(String sizeString) {
        return (int) (Float.parseFloat(sizeString.trim()) * AppContext.density + 0.5f);
    }

}
