/*
 * Handles render events, id 20033 in DetailLoader, on the main thread by passing the rendered
 * ViewModel and the activity to TrackingUtils.trackModelTrace. It returns CONSUMED in every case,
 * so an event with no parameter is skipped without tracking.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class ViewModelRenderHandler implements EventSubscriber<RenderEvent> {

    private TMItemDetailsActivity activity;

    @Override
    public EventResult handleEvent(Event event) {
        RenderEvent renderEvent =(RenderEvent) event;
        return onRenderEvent(renderEvent);
    }

    public ViewModelRenderHandler(TMItemDetailsActivity activity) {
        this.activity = activity;
    }

    public EventResult onRenderEvent(RenderEvent event) {
        if (event.getParam() == null) {return HandleResult.CONSUMED;}
        ViewModel viewModel = (ViewModel) event.getParam();
        TrackingUtils.trackModelTrace(activity, viewModel);
        return HandleResult.CONSUMED;
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }
}
