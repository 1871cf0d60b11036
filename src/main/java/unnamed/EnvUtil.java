/*
 * The environment (stage or production servers) that the page runs against, and the vertical
 * offset of an activity's content. The environment is production until something sets another.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.tmall.wireless.common.core.ITMConfigurationManager;

public class EnvUtil {

    private static ITMConfigurationManager.AppEnvironment environment = ITMConfigurationManager.AppEnvironment.PRODUCT;

    public static boolean isStage() {
        return environment == ITMConfigurationManager.AppEnvironment.STAGE;
    }

    public static void setEnvironment(ITMConfigurationManager.AppEnvironment env) {
        if (env != null) {
            environment = env;
        }
    }

    /**
     * How far the activity's content starts below the visible part of the window, in pixels: the
     * height of a window title or action bar above it; 0 when there is none or before layout.
     */
    public static int getActivityOffset(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return 0;
        }
        int[] location = new int[2];
        content.getLocationInWindow(location);
        return Math.max(0, location[1] - frame.top);
    }
}
