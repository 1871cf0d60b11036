/*
 * Page tracking of a detail activity. Provider.attach starts the tracking of an activity;
 * setPageName names the page and its spm-b part and reports the page as entered. Provider.detach
 * reports the page as left and ends the tracking.
 */
package unnamed;

import android.app.Activity;

import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;
import java.util.WeakHashMap;

public class DetailTracker {

    private final Activity activity;
    private String pageName;

    private DetailTracker(Activity activity) {
        this.activity = activity;
    }

    public DetailTracker setPageName(String pageName, String spmB) {
        this.pageName = pageName;
        TMStaUtil.enterPage(activity, pageName);
        HashMap<String, String> properties = new HashMap<String, String>();
        properties.put("spm-cnt", TMStaUtil.buildSpmCnt(spmB));
        TMStaUtil.updatePageProperties(activity, properties);
        return this;
    }

    public static class Provider {

        private static final WeakHashMap<Activity, DetailTracker> trackers = new WeakHashMap<Activity, DetailTracker>();

        public static DetailTracker attach(Activity activity) {
            DetailTracker tracker = new DetailTracker(activity);
            trackers.put(activity, tracker);
            return tracker;
        }

        public static void detach(Activity activity) {
            DetailTracker tracker = trackers.remove(activity);
            if (tracker != null && tracker.pageName != null) {
                TMStaUtil.leavePage(activity, tracker.pageName);
            }
        }
    }
}
