/*
 * Closes the panel (a fragment put on the back stack) that the detail page shows on top: the last
 * back stack entry of the activity is popped.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

public class DetailPanelHelper {

    public static void dismiss(Activity activity) {
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            ((FragmentActivity) activity).getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
