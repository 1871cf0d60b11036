/*
 * Handles the add-to-cart click on the main thread. It records the first cart-or-buy click once
 * per activity, then either adds the item straight to the cart or, when a SKU choice is needed,
 * opens the SKU panel in CART mode. The ReserveEvent argument is never read.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.module.sku.TaoSkuHelper;

public class AddCartClickedSubscriber extends ActivityHolder implements EventSubscriber<ReserveEvent> {
    public AddCartClickedSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public EventResult handleEvent(Event event) {
        return addToCart((ReserveEvent)event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    public EventResult addToCart(ReserveEvent addCartClickedEvent) {
        EventResult result;
        if (isActivityAlive()) {
            // BuyNowClickedSubscriber reads and sets the same activity flag, so only the first
            // click of either kind calls statFirstClickCartOrBuyTime.
            if (!this.activity.hasStatFirstClickCartOrBuy) {
                this.activity.hasStatFirstClickCartOrBuy = true;
                this.activity.statFirstClickCartOrBuyTime();
            }
            try {
                NodeBundle detailNodeBundle = this.activity.getNewDetailModel();
                // A false showSku means no panel is needed. Exceptions from either call become
                // FAILURE, but the first-click stat has already been recorded by then.
                if (!detailNodeBundle.flags.showSku) {
                    this.activity.getTMModel().addToTaoCart();
                } else {
                    this.activity.getTMModel().showTaoSku(TaoSkuHelper.Type.CART,
                            detailNodeBundle.itemNode.itemId);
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
