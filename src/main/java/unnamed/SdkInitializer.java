/*
 * Readies what the module's helpers need before a page that may be the first of its process (the
 * panorama page) uses them: the shared application context.
 */
package unnamed;

import android.app.Activity;

public class SdkInitializer {

    public static void init(Activity activity) {
        if (AppContext.context == null) {
            AppContext.context = activity.getApplicationContext();
        }
    }
}
