/*
 * Number parsing and display for the rate blocks.
 */
package unnamed;

public class NumberUtils {

    /** The number in text, or 0 when text is empty or no whole number. */
    public static int parseInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A count as shown next to a tag: below ten thousand as it is, above in units of ten thousand
     * with one decimal: 9999 gives "9999", 12345 gives "1.2万", 30000 gives "3万".
     */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        int tenths = count / 1000;
        if (tenths % 10 == 0) {
            return (tenths / 10) + "万";
        }
        return (tenths / 10) + "." + (tenths % 10) + "万";
    }
}
