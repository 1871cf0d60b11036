/*
 * The video player's log.
 */
package unnamed;

import android.util.Log;

/**
 * Each method writes one line to the Android log with the given tag: info level or error level.
 */
public class VideoLogger {

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
