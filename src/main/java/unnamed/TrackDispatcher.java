/*
 * Forwards control-click and page enter/leave tracking to a tracking adapter, and skips every call
 * when no adapter is present.
 */
package unnamed;

import android.app.Activity;

import com.taobao.android.detail.protocol.adapter.optional.ITrackAdapter;
import com.taobao.android.detail.protocol.model.constant.TrackType;

public class TrackDispatcher {
    /**
     * The adapter is read once, when the class initialises; if AppHolder.trackAdapter is null at
     * that moment, all later calls are skipped even if it gets set afterwards.
     */
    private static ITrackAdapter adapter = DetailEngine.trackAdapter;

    public static void trackControlClick(TrackType type, String key, String... args) {
        if (adapter != null) {
            // No page object is passed for control clicks.
            adapter.ctrlClickedOnPage(null, type, key, args);
        }
    }

    public static void trackPageEnter(Activity activity, String pageName, String spm,
                               String args) {
        if (adapter != null) {
            adapter.pageEnter(activity, pageName, spm, args);
        }
    }

    public static void trackPageLeave(Activity activity, String pageName,
                               String args) {
        if (adapter != null) {
            adapter.pageLeave(activity, pageName, args);
        }
    }

}
