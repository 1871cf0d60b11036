/*
 * Adds an item to the cart from a TradeEvent's parameters once the login check calls back, then
 * refreshes the detail page. handleAddCart returns SUCCESS as soon as the check starts, so the
 * outcome arrives only through the AddCartCallback. On failure it opens an error page built from
 * the item title; on success it updates the bag price and the cart count and shows a toast.
 */
package unnamed;

import android.widget.Toast;

import com.taobao.android.detail.kit.utils.LoginChecker;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.aidlservice.cart.AddCartCallback;
import com.tmall.wireless.bridge.tminterface.ITMCartAgent;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;
import com.tmall.wireless.ui.widget.TMToast;

public class JhsMarketAddCartSubscriber extends ActivityHolder implements EventSubscriber<TradeEvent> {
    public JhsMarketAddCartSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public EventResult handleEvent(Event event) {
        return this.handleAddCart((TradeEvent)event);
    }

    public EventResult handleAddCart(TradeEvent marketAddCartEvent) {
        // A null event or missing trade parameters returns FAILURE and starts nothing.
        if (marketAddCartEvent != null && marketAddCartEvent.tradeParams != null) {
            final TradeParamsWrapper tradeParams = marketAddCartEvent.tradeParams;
            LoginCallbackChecker.checkLogin(this.activity, new LoginChecker.LoginAction() {

                @Override
                public void run() {
                    activity.getLoadingView().a();
                    // The cart service comes from the activity's model, and the order path is
                    // passed along unchanged.
                    CartHelper.addToCartFromParams(activity.getTMModel().cartService, tradeParams, new AddCartCallback() {

                        @Override
                        public void failure(String errorCode, String errorMsg) {
                            activity.getLoadingView().b();
                            ErrorPageHelper.openUrl(activity, tradeParams.baseParams.title);
                        }

                        @Override
                        public void success() {
                            // The callback may arrive after the activity is gone, so all UI
                            // updates are skipped for a destroyed activity.
                            if (!activity.isDestroy()) {
                                activity.getLoadingView().b();
                                // The bag price query runs only when the model is the item details
                                // model.
                                if (activity.getTMModel() != null && (activity.getTMModel() instanceof TMItemDetailsModel)) {
                                    TMItemDetailsModel detailModel = activity.getTMModel();
                                    detailModel.startQueryBagPrice();
                                }
                                // The cart agent is loaded at run time and may be absent, in which
                                // case the count is not incremented.
                                ITMCartAgent cartService = ImplementerLoader.loadImplementation(ITMCartAgent.class);
                                if (cartService != null) {
                                    cartService.increment();
                                }
                                TMToast.a(activity, 2, R.string.tm_str_sku_info_cart_success, Toast.LENGTH_LONG).b();
                            }
                        }
                    }, activity.getTmcOrderPath());
                }
            });
            return HandleResult.SUCCESS;
        }
        return HandleResult.FAILURE;
    }
}
