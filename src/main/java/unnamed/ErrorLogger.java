/*
 * The module's log: every call writes one line to the Android log. Failures go out as errors,
 * warnings as warnings, and the plain debug, verbose and info lines at their own levels. Calls
 * without a tag log under "Detail".
 */
package unnamed;

import android.util.Log;

public class ErrorLogger {

    private static final String TAG = "Detail";

    public static void log(Throwable t) {
        log(TAG, t);
    }

    public static void log(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }

    public static void logError(Throwable t) {
        log(TAG, t);
    }

    public static void logError(String tag, Throwable t) {
        log(tag, t);
    }

    public static void logException(Throwable t) {
        log(TAG, t);
    }

    public static void logThrowable(String tag, Throwable t) {
        log(tag, t);
    }

    public static void error(String tag, Throwable t) {
        log(tag, t);
    }

    public static void report(Throwable t) {
        log(TAG, t);
    }

    public static void logWarning(String tag, Throwable t) {
        Log.w(tag, String.valueOf(t), t);
    }

    public static void warn(String tag, Throwable t) {
        logWarning(tag, t);
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void moduleError(String module, String tag, String message) {
        Log.e(module, tag + ": " + message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, Throwable t) {
        Log.d(tag, String.valueOf(t), t);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
