/*
 * Opens coupons only after the user is logged in. onCouponEvent copies the event into this
 * handler's public fields and starts a login check, and the shared loginCallback later reads those
 * fields. A second event arriving before the check finishes therefore overwrites what the first
 * would use. A non-empty coupon code is re-posted as a JumpEvent for OpenUrlEventHandler to
 * navigate to, while an empty code opens the coupon fragment with the stored ids.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.taobao.android.detail.kit.fragment.CouponFragment;
import com.taobao.android.detail.kit.utils.LoginChecker;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class CouponEventHandler extends ActivityHolder implements EventSubscriber<CouponEvent> {
    public String couponCode = "";
    public String itemId = "";
    public String shopId = "";
    public String sellerId = "";
    public String sourceName = "";

    public CouponEventHandler(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public EventResult handleEvent(Event event) {
        return onCouponEvent((CouponEvent) event);
    }

    public EventResult onCouponEvent(CouponEvent event) {
        this.couponCode = event.url;
        itemId = event.itemId;
        shopId = event.shopId;
        sellerId = event.sellerId;
        sourceName = event.getTitle();
        LoginChecker.checkLogin(loginCallback);
        return HandleResult.CONSUMED;
    }

    private LoginChecker.LoginCallback loginCallback = new LoginChecker.LoginCallback() {

        @Override
        public void onNotLoggedIn() {
            // When not logged in, a toast is the only effect; the coupon is not opened.
            Toast.makeText(activity, activity.getString(R.string.tm_str_pls_login), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onLoginResult(boolean success) {
            // A failed login does nothing.
            if (success) {
                if (TextUtils.isEmpty(couponCode)) {
                    CouponFragment.startFragment(activity, sourceName, itemId, shopId, sellerId);
                } else {
                    EventBusProvider.post(activity, new JumpEvent(couponCode));
                }
            }
        }
    };

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }
}
