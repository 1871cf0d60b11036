/*
 * Handles a ChimaEvent on the main thread by opening the event's chima text as a navigation target
 * through Navigator, using the context from AppContext.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class OpenChimaSubscriber extends ActivityHolder implements EventSubscriber<ChimaEvent> {
    public OpenChimaSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    public EventResult openSizingChart(ChimaEvent event) {
        if (event != null) {
            String chimaText = event.getChimaText();
            if (!TextUtils.isEmpty(chimaText)) {
                try {
                    Navigator.navigate(AppContext.getContext(), chimaText);
                    return HandleResult.SUCCESS;
                } catch (Exception e2) {
                    return HandleResult.SUCCESS;
                }
            }
        }
        return HandleResult.FAILURE;
    }

    public EventResult handleEvent(ChimaEvent t) {
        return openSizingChart(t);
    }

    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }
}
