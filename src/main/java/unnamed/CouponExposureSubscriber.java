/*
 * Records a coupon exposure tracking event for the current page when a CouponInfoEvent carries
 * coupon data.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.taobao.android.detail.sdk.model.network.coupon.CouponInfoModel;

public class CouponExposureSubscriber extends ActivityHolder implements EventSubscriber<CouponInfoEvent> {
    public CouponExposureSubscriber(TMItemDetailsActivity act) {
        super(act);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public EventResult handleEvent(Event event) {
        return this.handleCouponExposure((CouponInfoEvent)event);
    }

    public EventResult handleCouponExposure(CouponInfoEvent loadCouponEvent) {
        // A null event or a dead activity returns FAILURE before any tracking.
        if (loadCouponEvent == null || !this.isActivityAlive()) {
            return HandleResult.FAILURE;
        }
        // The parameter must be a CouponInfoModel, and its trackPosParams go to
        // TrackingUtils.trackRadarEvent. A null parameter tracks nothing but still returns
        // SUCCESS.
        if (loadCouponEvent.getParam() != null) {
            TrackingUtils.trackRadarEvent(this.activity.getPageName(), this.activity, "Light_Coupon_Show", null, ((CouponInfoModel)loadCouponEvent.getParam()).trackPosParams);
        }
        return HandleResult.SUCCESS;
    }
}
