/*
 * Opens the cookbook fragment for a CookbookEvent. handleOpenCookbook stores the event, then calls
 * isActivityAlive, which here checks only that the stored event holds a cookbook, to choose
 * between FAILURE and opening the fragment.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.component.mxs.MxsCookbookFragment;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class OpenCookbookSubscriber extends ActivityHolder implements EventSubscriber<CookbookEvent> {
    private CookbookEvent cookbookEvent;

    public OpenCookbookSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public boolean isActivityAlive() {
        // True only when an event has been stored and it carries a non-null cookbook; the activity
        // itself is not examined.
        return this.cookbookEvent != null && this.cookbookEvent.getCookbook() != null;
    }

    @Override
    public EventResult handleEvent(Event event) {
        return this.handleOpenCookbook((CookbookEvent)event);
    }

    public EventResult handleOpenCookbook(CookbookEvent openCookbookEvent) {
        this.cookbookEvent = openCookbookEvent;
        if (!this.isActivityAlive()) {
            return HandleResult.FAILURE;
        }
        MxsCookbookFragment.startFragment(this.activity, this.cookbookEvent.getCookbook());
        return HandleResult.SUCCESS;
    }
}
