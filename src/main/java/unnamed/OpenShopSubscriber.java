/*
 * Opens the shop page for a ShopItemEvent through ErrorPageHelper.openShop, passing the event's
 * shopId and empty strings for the other arguments. A null event returns FAILURE.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class OpenShopSubscriber extends ActivityHolder implements EventSubscriber<ShopItemEvent> {
    public OpenShopSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public EventResult handleEvent(Event event) {
        return openShop((ShopItemEvent)event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    public EventResult openShop(ShopItemEvent event1) {
        EventResult isHandled;
        if (event1 == null) {
            isHandled = HandleResult.FAILURE;
        } else {
            // SUCCESS is returned once openShop has been called; its outcome is not inspected.
            ShopItemKey shopParam = event1.params;
            ErrorPageHelper.openShop(this.activity, "",
                    shopParam.shopId, "", "",
                    "");
            isHandled = HandleResult.SUCCESS;
        }
        return isHandled;
    }
}
