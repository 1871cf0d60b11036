/*
 * Opens the combined-goods fragment in SAVE mode for the current item when a SkuPanelEvent
 * arrives. The event's contents are never read; the activity's detail model supplies the item id.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.module.sku.TaoSkuHelper;

public class CombineGoodSubscriber extends ActivityHolder implements EventSubscriber<SkuPanelEvent> {
    public CombineGoodSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public EventResult handleEvent(Event event) {
        return gotoCombineGood((SkuPanelEvent)event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    public EventResult gotoCombineGood(SkuPanelEvent event) {
        EventResult result;
        // A dead activity gives FAILURE. Inside the try, a null model or item, or any exception
        // from the fragment call, is caught and also reported as FAILURE.
        if (isActivityAlive()) {
            try {
                NodeBundle detailNodeBundle = this.activity.getNewDetailModel();
                this.activity.getTMModel().gotoCombineGoodFragment(TaoSkuHelper.Type.SAVE,
                        detailNodeBundle.itemNode.itemId);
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
