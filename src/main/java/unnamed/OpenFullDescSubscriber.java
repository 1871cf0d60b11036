/*
 * Switches the detail activity's view pager to page index 1 with a smooth scroll when an
 * ItemDetailEvent arrives. The event itself is never read.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class OpenFullDescSubscriber extends ActivityHolder implements EventSubscriber<ItemDetailEvent> {

    public OpenFullDescSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public EventResult handleEvent(Event event) {
        return this.openFullDesc((ItemDetailEvent)event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    public EventResult openFullDesc(ItemDetailEvent itemDetailEvent) {
        EventResult isHandled;
        // If isActivityAlive() is false, the method returns FAILURE and the pager is never
        // touched.
        if (!this.isActivityAlive()) {
            isHandled = HandleResult.FAILURE;
        } else {
            this.activity.viewPager.setCurrentItem(1, true);
            isHandled = HandleResult.SUCCESS;
        }
        return isHandled;
    }
}
