/*
 * Creates the events of the main detail page's actions: open_url opens the url of its params,
 * open_sale_promotion shows the shop promotions listed under that key, open_coupon the item's
 * coupons (its params, or the page's coupon node when they name no url), open_shop_coupon the
 * shop's coupons, add_cart and buy_now the bottom bar's add-to-cart (20604) and buy (20605) taps,
 * open_wangxin the chat with the seller (20013), remind_jhs_waiting the group-buy reminder of its
 * params (20702).
 * Other keys go to ActionFactory (product parameters, area chooser, group-buy marketing), which
 * gives null for the rest.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.template.ActionModel;

public class TMDetailEventCreator implements IActionFactory {

    @Override
    public Event createAction(ActionModel action, NodeBundle bundle) {
        if (action == null || TextUtils.isEmpty(action.key)) {
            return null;
        }
        if ("open_url".equals(action.key)) {
            return new JumpEvent(action.params);
        }
        if ("open_sale_promotion".equals(action.key)) {
            return new ShopPromotionEvent(action.params);
        }
        if ("open_coupon".equals(action.key)) {
            return new OpenCouponEvent(action.params);
        }
        if ("open_shop_coupon".equals(action.key)) {
            return new CouponEvent(action.params);
        }
        if ("add_cart".equals(action.key)) {
            return new ReserveEvent();
        }
        if ("buy_now".equals(action.key)) {
            return new ReserveCancelEvent();
        }
        if ("open_wangxin".equals(action.key)) {
            return new ChatEvent(action.params);
        }
        if ("remind_jhs_waiting".equals(action.key)) {
            return new ReminderEvent(action.params);
        }
        return new ActionFactory().createAction(action, bundle);
    }
}
