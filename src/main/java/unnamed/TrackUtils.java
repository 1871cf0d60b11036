/*
 * Commits a tracked event of the detail page under its name, with its parameters.
 */
package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class TrackUtils {

    public static void commitEvent(Activity activity, String name, Map<String, String> params) {
        TrackingUtils.trackControlWithArgs(name, new HashMap<String, Object>(params));
    }
}
