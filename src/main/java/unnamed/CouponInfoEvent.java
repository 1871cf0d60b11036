/*
 * Event with id 20032 carrying a CouponInfoModel. DetailLoader routes that id to
 * CouponExposureSubscriber, which gets the model through getParam.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.network.coupon.CouponInfoModel;

public class CouponInfoEvent implements Event {
    private CouponInfoModel couponInfo;

    public CouponInfoEvent(CouponInfoModel couponInfo){
        this.couponInfo=couponInfo;
    }

    @Override
    public int getEventId() {
        return 20032;
    }

    @Override
    public Object getParam() {
        return couponInfo;
    }
}
