/*
 * Opens coupon details for an OpenCouponEvent by handing the work to a callback passed to
 * LoginChecker.checkLogin. The callback takes the event's own URLs or, when both are empty, those
 * in the activity's node bundle. It then opens CouponInfoFragment for an mtop URL or posts a
 * JumpEvent for a link URL.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.kit.utils.LoginChecker;
import com.taobao.android.detail.sdk.model.node.CouponNode;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.component.couponinfo.CouponInfoFragment;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class OpenCouponSubscriber extends ActivityHolder implements EventSubscriber<OpenCouponEvent> {
    public OpenCouponSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public EventResult handleEvent(Event event) {
        return this.handleOpenCoupon((OpenCouponEvent)event);
    }

    public EventResult handleOpenCoupon(final OpenCouponEvent event) {
        if (!this.isActivityAlive() || event == null) {
            return HandleResult.FAILURE;
        }
        // SUCCESS is returned as soon as the callback is handed over, before any coupon screen
        // opens.
        LoginChecker.checkLogin(new LoginChecker.LoginAction() {

            @Override
            public void run() {
                String mtopUrl = event.mtopUrl;
                String linkUrl = event.linkUrl;
                String sellerId = event.sellerId;
                String itemId = event.itemId;
                NodeBundle nodeBundle = activity.getTMModel().detailController.nodeBundle;
                // The bundle is consulted only when both event URLs are empty. In that case the
                // seller and item ids also come from the bundle when its nodes exist, replacing
                // the event's values.
                if (TextUtils.isEmpty(mtopUrl) && TextUtils.isEmpty(linkUrl) && nodeBundle != null && nodeBundle.promotionNode != null) {
                    CouponNode couponNode = nodeBundle.promotionNode.couponNode;
                    if (couponNode != null) {
                        mtopUrl = couponNode.mtopUrl;
                        linkUrl = couponNode.linkUrl;
                    }
                    if (nodeBundle.sellerNode != null) {
                        sellerId = nodeBundle.sellerNode.userId;
                    }
                    if (nodeBundle.itemNode != null) {
                        itemId = nodeBundle.itemNode.itemId;
                    }
                }
                // An mtop URL wins over a link URL. For example, an event with no URLs and a
                // coupon node holding both opens the fragment; if both stay empty, nothing
                // happens.
                if (!TextUtils.isEmpty(mtopUrl)) {
                    CouponInfoFragment.startFragment(activity, mtopUrl, sellerId, itemId);
                } else if (!TextUtils.isEmpty(linkUrl)) {
                    JumpEvent jumpEvent = new JumpEvent(linkUrl);
                    EventBusProvider.post(activity, jumpEvent);
                }
            }
        });
        return HandleResult.SUCCESS;
    }
}
