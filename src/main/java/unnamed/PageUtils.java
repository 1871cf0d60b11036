/*
 * The analytics page name of an activity: the name a page of the app gives itself, or else the
 * activity's class name.
 */
package unnamed;

import android.app.Activity;

import com.tmall.wireless.module.TMActivity;

public class PageUtils {

    public static String getPageName(Activity activity) {
        if (activity instanceof TMActivity) {
            return ((TMActivity) activity).getPageName();
        }
        return activity.getClass().getSimpleName();
    }
}
