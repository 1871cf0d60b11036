/*
 * Lays the detail page's root view out clear of the system bars: the root takes the insets of the
 * status and navigation bars as padding.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class RootViewHelper {

    public static void setup(Activity activity, View rootView) {
        rootView.setFitsSystemWindows(true);
        rootView.requestApplyInsets();
    }
}
