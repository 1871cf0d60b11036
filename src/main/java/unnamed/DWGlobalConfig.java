/*
 * Global switches of the video player: the player logs and collects debug figures only when the
 * application is a debuggable build.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DWGlobalConfig {

    public static boolean isDebug() {
        Context context = AppContext.getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Whether the player reports load, download and frame figures to its debug listeners. */
    public static boolean isDebugEnabled() {
        return isDebug();
    }
}
