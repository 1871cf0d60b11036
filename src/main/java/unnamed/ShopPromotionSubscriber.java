/*
 * Opens the shop promotion fragment for a ShopPromotionEvent, keeping the event's list and title
 * in fields that every call overwrites.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.taobao.android.detail.kit.fragment.ShopPromotionFragment;
import com.taobao.android.detail.sdk.model.node.ResourceNode;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import java.util.List;

public class ShopPromotionSubscriber extends ActivityHolder implements EventSubscriber<ShopPromotionEvent> {
    private List<ResourceNode.ShopPromotion> promotionList;
    private String promotionTitle;

    public ShopPromotionSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public EventResult handleEvent(Event event) {
        return this.handleShopPromotion((ShopPromotionEvent)event);
    }

    public EventResult handleShopPromotion(ShopPromotionEvent openShopPromotionEvent) {
        // A dead activity returns FAILURE before the fields are touched.
        if (!this.isActivityAlive()) {
            return HandleResult.FAILURE;
        }
        this.promotionList = openShopPromotionEvent.shopPromotions;
        this.promotionTitle = openShopPromotionEvent.getTitle();
        // An empty or null title falls back to a fixed label.
        if (TextUtils.isEmpty(this.promotionTitle)) {
            this.promotionTitle = "店铺优惠";
        }
        // Requires a non-empty list and a FragmentActivity; otherwise FAILURE is returned, though
        // the fields already hold the new values.
        if (this.promotionList != null && !this.promotionList.isEmpty() && this.activity instanceof FragmentActivity) {
            ShopPromotionFragment.startFragment(this.activity, this.promotionTitle, this.promotionList);
            return HandleResult.SUCCESS;
        }
        return HandleResult.FAILURE;
    }
}
