/*
 * Opens the service description list for a RightsEvent, then calls FavNavigator.navigate on the
 * activity.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.taobao.android.detail.kit.fragment.RightListFragment;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class OpenServicesSubscriber extends ActivityHolder implements EventSubscriber<RightsEvent> {
    public OpenServicesSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public EventResult handleEvent(Event event) {
        return this.handleOpenServices((RightsEvent)event);
    }

    public EventResult handleOpenServices(RightsEvent openServicesEvent) {
        // Fails early when the activity is not alive, is null or destroyed, or when the event is
        // null.
        if (!this.isActivityAlive()) {
            return HandleResult.FAILURE;
        }
        if (this.activity == null || this.activity.isDestroy() || openServicesEvent == null) {
            return HandleResult.FAILURE;
        }
        if (this.activity instanceof FragmentActivity) {
            // When params is "all", the event's rights are passed; any other value, including
            // null, is passed itself as the argument.
            if ("all".equals(openServicesEvent.params)) {
                RightListFragment.startFragment(this.activity, "服务说明", openServicesEvent.rights);
            } else {
                RightListFragment.startFragment(this.activity, "服务说明", openServicesEvent.params);
            }
        }
        // Runs whether or not the fragment was started, for example when the activity is not a
        // FragmentActivity.
        FavNavigator.navigate(this.activity);
        return HandleResult.SUCCESS;
    }
}
