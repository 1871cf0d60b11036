/*
 * Reloads the item detail page on the main thread when an event with id 20005 arrives. A
 * ToggleEvent passes its visible flag to reLoadDetail, and any other event uses the no-argument
 * reload.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class ReloadDetailSubscriber extends ActivityHolder implements EventSubscriber<Event> {
    public ReloadDetailSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public EventResult handleEvent(Event detailEvent) {
        if (detailEvent == null) {
            return HandleResult.FAILURE;
        }
        // Any other id, or any Throwable thrown by the reload, falls through to FAILURE. SUCCESS
        // is returned only after a reload call finished normally.
        if (detailEvent.getEventId() == 20005) {
            try {
                if (detailEvent instanceof ToggleEvent) {
                    this.activity.reLoadDetail(((ToggleEvent) detailEvent).visible);
                }else {
                    this.activity.reLoadDetail();
                }
                return HandleResult.SUCCESS;
            } catch (Throwable th) {
            }
        }
        return HandleResult.FAILURE;
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }
}
