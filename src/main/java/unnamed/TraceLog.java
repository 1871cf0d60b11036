/*
 * Writes a trace line of the detail kit to the system log, under the given tag.
 */
package unnamed;

import android.util.Log;

public class TraceLog {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
