/*
 * Handles LayoutListener events, id 20034, on the main thread by passing the carried
 * MainStructureLayout and the activity to TrackingUtils.trackComponentList. The cast in
 * handleEvent relies on the bus delivering only LayoutListener here. A null layout is skipped, and
 * CONSUMED is returned either way.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class MainStructureRenderHandler implements EventSubscriber<LayoutListener> {
    private TMItemDetailsActivity activity;

    @Override
    public EventResult handleEvent(Event event) {
        return onRenderEvent((LayoutListener)event);
    }

    public MainStructureRenderHandler(TMItemDetailsActivity activity) {
        this.activity = activity;
    }

    public EventResult onRenderEvent(LayoutListener event) {
        if (event.getParam() == null) {return HandleResult.CONSUMED;}
        MainStructureLayout structure = (MainStructureLayout) event.getParam();
        TrackingUtils.trackComponentList(activity, structure);
        return HandleResult.CONSUMED;
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }
}
