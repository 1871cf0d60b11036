/*
 * Formats a play position in milliseconds as minutes and seconds, "mm:ss"; 75500 gives "01:15".
 */
package unnamed;

import java.util.Locale;

public class TimeFormatter {

    public static String format(int millis) {
        int totalSeconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
