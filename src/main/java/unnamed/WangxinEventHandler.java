/*
 * Reacts to ChatEvent, id 20013 in DetailLoader, by calling the activity's startWWActivity on the
 * main thread; the event's contents are ignored and it is always consumed.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class WangxinEventHandler extends ActivityHolder implements EventSubscriber<ChatEvent> {
    public WangxinEventHandler(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public EventResult handleEvent(Event event) {
        return onOpenWangxin((ChatEvent)event);
    }

    public EventResult onOpenWangxin(ChatEvent openWangxinEvent) {
        activity.startWWActivity();
        return HandleResult.CONSUMED;
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }
}
