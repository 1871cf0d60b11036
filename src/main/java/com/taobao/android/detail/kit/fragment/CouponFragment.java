/*
 * The float of the coupons a buyer can take in the shop of the item (opened by CouponEventHandler
 * for a signed-in buyer). It lists the shop's coupons (CouponPresenter, mtop.shop.querybuyerbonus)
 * with their value, description and validity, and a button that takes a coupon; a coupon taken or
 * not to be taken shows as taken. No coupons show the empty message, a failed load the error
 * message (a tap on it loads again).
 */
package com.taobao.android.detail.kit.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.network.coupon.CouponListModel;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import java.util.ArrayList;

import unnamed.CouponPresenter;
import unnamed.R;

/**
 * The fragment is also the presenter's view: the presenter reports the loaded list through update,
 * and the adapter reads the coupons field each time the list asks for rows.
 */
public class CouponFragment extends FloatFragment implements CouponView {

    /**
     * Of these argument keys only the seller id is read in this file; the item and shop ids are
     * stored but not used here.
     */
    private static final String EXTRA_ITEM_ID = "item_id";
    private static final String EXTRA_SHOP_ID = "shop_id";
    private static final String EXTRA_SELLER_ID = "seller_id";

    /**
     * The presenter is made with this fragment when the fragment is constructed, before any view
     * exists, which is why update checks lvData first.
     */
    private final CouponPresenter presenter = new CouponPresenter(this);
    /**
     * Starting with an empty list makes getCount return 0 before the first load; update replaces
     * this list instead of copying into it.
     */
    private ArrayList<CouponListModel.CouponItem> coupons = new ArrayList<CouponListModel.CouponItem>();
    private final CouponAdapter adapter = new CouponAdapter();

    public static void startFragment(TMItemDetailsActivity activity, String title, String itemId, String shopId, String sellerId) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_TITLE, title);
        arguments.putString(EXTRA_ITEM_ID, itemId);
        arguments.putString(EXTRA_SHOP_ID, shopId);
        arguments.putString(EXTRA_SELLER_ID, sellerId);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(arguments);
        FloatFragment.startFragment(activity, fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached before the first load so that notifyDataSetChanged in update has
        // a list to redraw.
        lvData.setAdapter(adapter);
        queryData();
    }

    @Override
    protected void queryData() {
        showLoading();
        // Coupons are asked for by seller id alone.
        presenter.loadCoupons(getArguments().getString(EXTRA_SELLER_ID));
    }

    /** The shop's coupons; null when they could not be loaded. */
    @Override
    public void update(ArrayList<CouponListModel.CouponItem> coupons) {
        // A result can arrive after the view is gone; lvData is null then and nothing is touched.
        if (lvData == null) {
            return;
        }
        // A null list means the load failed and shows the error view, an empty one the empty view;
        // in both cases the coupons shown before are kept.
        if (coupons == null) {
            showErrorView();
        } else if (coupons.isEmpty()) {
            showEmptyView();
        } else {
            this.coupons = coupons;
            dismissLoading();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rows are built in code, and binding depends on their child order: the amount at 0, the text
     * column at 1 with the description at 0 and the validity at 1, and the button at 2.
     */
    private class CouponAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return coupons.size();
        }

        @Override
        public CouponListModel.CouponItem getItem(int position) {
            return coupons.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids, so ids are not stable when update swaps in a new list.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // convertView can only be a row this adapter built, so the cast and the child indices
            // hold; a null one gets a new row.
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(dp(12), dp(10), dp(12), dp(10));
                TextView amount = new TextView(parent.getContext());
                amount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                amount.setTextColor(0xFFDD2727);
                row.addView(amount, new LinearLayout.LayoutParams(dp(80), ViewGroup.LayoutParams.WRAP_CONTENT));
                LinearLayout texts = new LinearLayout(parent.getContext());
                texts.setOrientation(LinearLayout.VERTICAL);
                TextView desc = new TextView(parent.getContext());
                desc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                desc.setTextColor(0xFF051B28);
                texts.addView(desc);
                TextView validTime = new TextView(parent.getContext());
                validTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                validTime.setTextColor(0xFF999999);
                texts.addView(validTime);
                // Width 0 with weight 1 lets the text column take the space left between the 80 dp
                // amount and the button.
                row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                Button button = new Button(parent.getContext());
                button.setTextColor(Color.WHITE);
                button.setBackgroundColor(0xFFDD2727);
                row.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(32)));
            }
            CouponListModel.CouponItem coupon = getItem(position);
            LinearLayout texts = (LinearLayout) row.getChildAt(1);
            ((TextView) row.getChildAt(0)).setText("￥" + (int) coupon.discountFee);
            ((TextView) texts.getChildAt(0)).setText(coupon.desc);
            ((TextView) texts.getChildAt(1)).setText(coupon.validTime);
            Button button = (Button) row.getChildAt(2);
            // A coupon that cannot be applied gets a disabled grey button with the taken text, one
            // that can a red button with the take text.
            button.setEnabled(coupon.canApply);
            button.setBackgroundColor(coupon.canApply ? 0xFFDD2727 : 0xFFCCCCCC);
            button.setText(coupon.canApply ? R.string.tm_mcart_str_coupon_get : R.string.tm_mcart_str_coupon_got);
            // The listener is set on every bind because a recycled row would otherwise keep the
            // position of the coupon it showed before; the presenter gets the position, not the
            // coupon.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.applyCoupon(position);
                }
            });
            return row;
        }
    }

    /**
     * dp(12) at density 3.0 gives 36 px; the cast drops any fraction.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
