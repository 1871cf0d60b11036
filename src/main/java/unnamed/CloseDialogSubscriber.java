/*
 * Closes the size chart shown by the activity's DetailController when a ClearEvent arrives.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class CloseDialogSubscriber implements EventSubscriber<ClearEvent> {
    private TMItemDetailsActivity activity;

    public CloseDialogSubscriber(TMItemDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public EventResult handleEvent(Event event) {
        return this.handleCloseDialog((ClearEvent)event);
    }

    public EventResult handleCloseDialog(ClearEvent e) {
        DetailController controller;
        // Each missing piece, from the activity through the controller to the size chart fragment,
        // returns FAILURE in turn.
        if (this.activity == null || this.activity.isDestroy()) {
            return HandleResult.FAILURE;
        }
        if ((controller = this.activity.getDetailController()) == null) {
            return HandleResult.FAILURE;
        }
        if (controller.sizeChartFragment == null) {
            return HandleResult.FAILURE;
        }
        // A fragment that exists but is not shown still yields SUCCESS without a dismiss. Clearing
        // the flag keeps a later ClearEvent from dismissing the chart again.
        if (controller.sizeChartShown) {
            controller.sizeChartFragment.dismiss();
            controller.sizeChartShown = false;
        }

        return HandleResult.SUCCESS;
    }
}
