/*
 * Loads the coupons of a shop for a coupon list view and takes one of them for the buyer. The list
 * comes from mtop.shop.querybuyerbonus; the view gets it through update, or null when the list
 * could not be loaded. applyCoupon takes the coupon at the position: a shop bonus (type 1)
 * through mtop.shop.getshopbonus, any other through mtop.shop.getshopcoupon. A coupon taken can
 * not be taken again: the view gets the list anew with it marked. The buyer is told the outcome in
 * a toast (the server's text when it gives one).
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.kit.fragment.CouponView;
import com.taobao.android.detail.sdk.model.network.coupon.CouponListModel;
import com.taobao.android.detail.sdk.request.coupon.CouponListRequestClient;
import com.taobao.android.detail.sdk.request.coupon.CouponListRequestParams;
import com.taobao.android.detail.sdk.request.coupon.FetchCouponRequestClient;
import com.taobao.android.detail.sdk.request.coupon.FetchCouponRequestParams;
import com.taobao.android.detail.sdk.request.coupon.FetchCouponResult;
import com.taobao.android.detail.sdk.request.coupon.FetchShopCouponRequestClient;
import com.taobao.android.detail.sdk.request.coupon.FetchShopCouponRequestParams;
import com.taobao.android.detail.sdk.request.coupon.FetchShopCouponRequestResult;

import java.util.ArrayList;

import mtopsdk.mtop.domain.MtopResponse;

public class CouponPresenter {
    private static final int TYPE_SHOP_BONUS = 1;
    private static final String APPLY_CHANNEL = "detail";

    private final CouponView view;
    private final CouponListRequestClient listClient = new CouponListRequestClient();
    private final FetchCouponRequestClient bonusClient = new FetchCouponRequestClient();
    private final FetchShopCouponRequestClient couponClient = new FetchShopCouponRequestClient();
    private String sellerId;
    private ArrayList<CouponListModel.CouponItem> coupons;

    // The request clients hold their listeners weakly, so the presenter keeps them.
    private final MtopCallback<CouponListModel> listCallback = new MtopCallback<CouponListModel>() {
        @Override
        public void onSuccess(CouponListModel model) {
            coupons = model == null || model.coupons == null ? new ArrayList<CouponListModel.CouponItem>() : model.coupons;
            view.update(coupons);
        }

        @Override
        public void onFailure(MtopResponse response) {
            view.update(null);
        }
    };

    // The bonus and the coupon being taken: each client takes one at a time.
    private CouponListModel.CouponItem applyingBonus;
    private CouponListModel.CouponItem applyingCoupon;

    private final MtopCallback<FetchCouponResult> bonusCallback = new MtopCallback<FetchCouponResult>() {
        @Override
        public void onSuccess(FetchCouponResult result) {
            applied(applyingBonus, result == null ? null : result.message);
            applyingBonus = null;
        }

        @Override
        public void onFailure(MtopResponse response) {
            applyingBonus = null;
            failed(response);
        }
    };

    private final MtopCallback<FetchShopCouponRequestResult> couponCallback = new MtopCallback<FetchShopCouponRequestResult>() {
        @Override
        public void onSuccess(FetchShopCouponRequestResult result) {
            applied(applyingCoupon, result == null ? null : result.message);
            applyingCoupon = null;
        }

        @Override
        public void onFailure(MtopResponse response) {
            applyingCoupon = null;
            failed(response);
        }
    };

    public CouponPresenter(CouponView view) {
        this.view = view;
    }

    public void loadCoupons(long sellerId) {
        loadCoupons(String.valueOf(sellerId));
    }

    public void loadCoupons(String sellerId) {
        this.sellerId = sellerId;
        listClient.execute(new CouponListRequestParams(sellerId), listCallback, AppContext.getTtid());
    }

    public void applyCoupon(int position) {
        if (coupons == null || position < 0 || position >= coupons.size() || !coupons.get(position).canApply) {
            return;
        }
        CouponListModel.CouponItem coupon = coupons.get(position);
        if (coupon.type == TYPE_SHOP_BONUS) {
            if (applyingBonus == null) {
                applyingBonus = coupon;
                bonusClient.execute(new FetchCouponRequestParams(sellerId, coupon.activityId), bonusCallback, AppContext.getTtid());
            }
        } else if (applyingCoupon == null) {
            applyingCoupon = coupon;
            couponClient.execute(new FetchShopCouponRequestParams(sellerId, coupon.activityId, APPLY_CHANNEL),
                    couponCallback, AppContext.getTtid());
        }
    }

    private void applied(CouponListModel.CouponItem applying, String message) {
        if (applying != null) {
            applying.canApply = false;
        }
        ToastUtil.show(TextUtils.isEmpty(message) ? "领取成功" : message);
        view.update(coupons);
    }

    private void failed(MtopResponse response) {
        String message = response == null ? null : response.getRetMsg();
        ToastUtil.show(TextUtils.isEmpty(message) ? "领取失败，请稍后重试" : message);
    }
}
