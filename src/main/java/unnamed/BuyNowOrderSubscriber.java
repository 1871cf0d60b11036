/*
 * Goes to order confirmation for a NotifyEvent only when the layout bundle is a combined item with
 * a complete SKU. Otherwise it does nothing but still returns SUCCESS.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class BuyNowOrderSubscriber extends ActivityHolder implements EventSubscriber<NotifyEvent> {
    public BuyNowOrderSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public EventResult handleEvent(Event event) {
        return buyNowOrder((NotifyEvent)event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    public EventResult buyNowOrder(NotifyEvent buyNowClickedEvent) {
        EventResult result;
        // A dead activity gives FAILURE. A null detail controller throws inside the try, and the
        // catch turns that into FAILURE.
        if (isActivityAlive()) {
            try {
                LayoutBundle nodeWrapper = this.activity.getDetailController().getLayoutBundle();
                if (nodeWrapper != null && nodeWrapper.isCombined() && nodeWrapper.isSkuComplete()) {
                    this.activity.getTMModel().gotoTaoOrderConfirm();
                }
                result = HandleResult.SUCCESS;
            } catch (Exception e) {
                return HandleResult.FAILURE;
            }
        } else {
            result = HandleResult.FAILURE;
        }
        return result;
    }
}
