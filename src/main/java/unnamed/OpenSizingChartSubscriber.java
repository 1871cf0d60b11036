/*
 * Opens a floating size chart fragment with the URL and title carried by a SizeChartEvent.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.kit.fragment.SizingChartFloatFragment;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class OpenSizingChartSubscriber extends ActivityHolder implements EventSubscriber<SizeChartEvent> {
    public OpenSizingChartSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public EventResult handleEvent(Event event) {
        return this.handleOpenSizingChart((SizeChartEvent)event);
    }

    public EventResult handleOpenSizingChart(SizeChartEvent openInterSizingChartEvent) {
        // A null event or a null or empty URL returns FAILURE without touching the UI.
        if (openInterSizingChartEvent == null) {
            return HandleResult.FAILURE;
        }
        String sizingChartUrl = openInterSizingChartEvent.getSizingChartUrl();
        if (TextUtils.isEmpty(sizingChartUrl)) {
            return HandleResult.FAILURE;
        }
        try {
            // No activity liveness check is made here; exceptions from starting the fragment are
            // discarded, and SUCCESS is returned regardless.
            SizingChartFloatFragment.startFragment(this.activity, openInterSizingChartEvent.getTitle(), sizingChartUrl);
        } catch(Exception e) {
        }
        return HandleResult.SUCCESS;
    }
}
