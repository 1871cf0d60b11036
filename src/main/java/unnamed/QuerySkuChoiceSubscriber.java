/*
 * Answers a SkuViewOpenEvent by reading the current sku choice from the activity model's sku
 * helper and posting it back on the activity's event bus as a SkuChoiceEvent. A missing model,
 * helper or sku model returns FAILURE, and so does any Throwable.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;

public class QuerySkuChoiceSubscriber extends ActivityHolder implements EventSubscriber<SkuViewOpenEvent> {

    public QuerySkuChoiceSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    public EventResult querySkuChoice(final SkuViewOpenEvent event) {
        if (!isActivityAlive()) {
            return HandleResult.FAILURE;
        }

        try {
            TMItemDetailsModel detailsModel = activity.getTMModel();
            // Each link is checked so that the getSkuChoiceVO call below never runs on a null.
            if (detailsModel == null || detailsModel.skuHelper == null || detailsModel.skuHelper.getSkuModel() == null) {
                return HandleResult.FAILURE;
            }
            SkuChoiceEvent skuChoiceEvent = new SkuChoiceEvent(detailsModel.skuHelper.getSkuModel().getSkuChoiceVO());
            // The post sits inside the try, so a failure while dispatching is logged and returns
            // FAILURE.
            EventBusProvider.post(activity, skuChoiceEvent);
        } catch (Throwable e) {
            DetailLog.logDefault(e);
            return HandleResult.FAILURE;
        }
        return HandleResult.SUCCESS;
    }

    @Override
    public EventResult handleEvent(SkuViewOpenEvent t) {
        return querySkuChoice(t);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }
}
