/*
 * Base for handlers that need the details activity, kept in a public field that subclasses use
 * directly; alive only means the reference is non-null.
 */
package unnamed;

import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public abstract class ActivityHolder {
    public TMItemDetailsActivity activity;

    public ActivityHolder(TMItemDetailsActivity activity) {
        this.activity = activity;
    }

    public boolean isActivityAlive() {
        return activity != null;
    }
}
