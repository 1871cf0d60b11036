/*
 * Answers a ViewModelEvent by posting a DetailEvent with id 29905 whose params hold
 * SubscribeManager's isSubscribed result for the bar item's itemId.
 */
package unnamed;

import com.taobao.android.detail.sdk.event.DetailEvent;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class ReportDetailEventSubscriber extends ActivityHolder implements EventSubscriber<ViewModelEvent> {
    public ReportDetailEventSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public EventResult handleEvent(Event event) {
        return this.handleDetailEvent((ViewModelEvent)event);
    }

    public EventResult handleDetailEvent(ViewModelEvent viewModelEvent) {
        try {
            // The event's parameter must be a BarItemViewModel. A failed cast, a null parameter or
            // any other throwable skips the post, yet the method still returns SUCCESS.
            BarItemViewModel barItemViewModel = (BarItemViewModel)viewModelEvent.getParam();
            DetailEvent detailEvent = new DetailEvent();
            detailEvent.eventId = 29905;
            detailEvent.params = SubscribeManager.getInstance().isSubscribed(barItemViewModel.itemId);
            EventBusProvider.post(this.activity, detailEvent);
        } catch (Throwable th) {
        }
        return HandleResult.SUCCESS;
    }
}
