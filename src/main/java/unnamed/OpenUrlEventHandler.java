/*
 * Navigates to a JumpEvent's url using the application context from AppContext, passing the native
 * bundle only when one is set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class OpenUrlEventHandler extends ActivityHolder implements EventSubscriber<JumpEvent> {


    public OpenUrlEventHandler(TMItemDetailsActivity activity) {
        super(activity);
    }


    @Override
    public EventResult handleEvent(Event event) {
        return onOpenUrl((JumpEvent)event);
    }

    public EventResult onOpenUrl(JumpEvent jump) {
        // An empty url gives NOT_CONSUMED, the only path here that leaves the event unconsumed.
        if (TextUtils.isEmpty(jump.url)) {return HandleResult.NOT_CONSUMED;}
        TextUtils.isEmpty(jump.trackName);
        Context context = AppContext.getContext();
        if (jump.nativeBundle == null) {
            Navigator.navigate(context, jump.url);
        } else {
            Navigator.navigate(context, jump.url, jump.nativeBundle);
        }
        return HandleResult.CONSUMED;
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

}
