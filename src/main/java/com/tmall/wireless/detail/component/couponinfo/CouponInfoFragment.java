/*
 * The float of the coupons of an item that the page names by an api (the mtopUrl of its coupon
 * entry; opened by OpenCouponSubscriber for a signed-in buyer). It asks that api for the coupons
 * of the item (CouponInfoListClient) and lists them with their price, title, description and
 * validity, and a button that takes a coupon through the api the answer names (applyMtopUrl,
 * FetchCouponInfoClient). A coupon taken shows as taken, and the buyer is told the outcome in a
 * toast. Once the coupons are shown, their exposure is reported (CouponInfoEvent). No coupons show
 * the empty message, a failed load the error message (a tap on it loads again).
 */
package com.tmall.wireless.detail.component.couponinfo;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.detail.kit.fragment.FloatFragment;
import com.taobao.android.detail.sdk.model.network.coupon.CouponInfoModel;
import com.taobao.android.detail.sdk.request.coupon.CouponInfoListClient;
import com.taobao.android.detail.sdk.request.coupon.FetchCouponInfoClient;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.vmodel.FetchCouponInfoModel;

import java.util.ArrayList;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.AppContext;
import unnamed.CouponInfoEvent;
import unnamed.CouponTrackParams;
import unnamed.EventBusProvider;
import unnamed.ItemTrackParams;
import unnamed.MtopCallback;
import unnamed.R;
import unnamed.ToastUtil;

public class CouponInfoFragment extends FloatFragment {

    private static final String EXTRA_MTOP_URL = "mtop_url";
    private static final String EXTRA_SELLER_ID = "seller_id";
    private static final String EXTRA_ITEM_ID = "item_id";
    private static final String SOURCE = "detail";

    private CouponInfoModel model;
    private ArrayList<CouponInfoModel.CouponInfo> coupons = new ArrayList<CouponInfoModel.CouponInfo>();
    private final CouponAdapter adapter = new CouponAdapter();
    // The take requests not answered yet, kept as their clients hold them weakly; each answer
    // marks the coupon of its own request.
    private final ArrayList<FetchCallback> fetching = new ArrayList<FetchCallback>();

    // The request clients hold their listeners weakly, so the float keeps them.
    private final MtopCallback<CouponInfoModel> listCallback = new MtopCallback<CouponInfoModel>() {
        @Override
        public void onSuccess(CouponInfoModel result) {
            // An answer that arrives while lvData is null is dropped: model is left as it was and
            // no view is touched.
            if (lvData == null) {
                return;
            }
            model = result;
            // model is set before this test, so a null answer, a null list and an empty list all
            // keep the answer in model and then show the empty view.
            if (result == null || result.coupons == null || result.coupons.isEmpty()) {
                showEmptyView();
                return;
            }
            // An empty title leaves tvTitle with the text it already had.
            if (!TextUtils.isEmpty(result.title)) {
                tvTitle.setText(result.title);
            }
            // The adapter reads this list itself, not a copy, so a take that succeeds later sets
            // applied on the same coupon objects the rows show.
            coupons = result.coupons;
            dismissLoading();
            adapter.notifyDataSetChanged();
            // The exposure event is posted only while the float is attached to an activity;
            // without one, the list still shows.
            if (getActivity() != null) {
                EventBusProvider.post(getActivity(), new CouponInfoEvent(result));
            }
        }

        @Override
        public void onFailure(MtopResponse response) {
            // A failed load shows the error view only while the list exists.
            if (lvData != null) {
                showErrorView();
            }
        }
    };

    /**
     * Remembers the coupon a take request was for, so that several takes in flight each mark and
     * refresh only their own coupon.
     */
    private class FetchCallback implements MtopCallback<FetchCouponInfoModel> {
        private final CouponInfoModel.CouponInfo coupon;

        FetchCallback(CouponInfoModel.CouponInfo coupon) {
            this.coupon = coupon;
        }

        @Override
        public void onSuccess(FetchCouponInfoModel result) {
            // Both outcomes remove the callback, so fetching holds only requests still waiting.
            fetching.remove(this);
            FetchCouponInfoModel.ApplyDo applyDo = result == null ? null : result.applyDo;
            // A success needs applyDo present with success true. For example, {success: false,
            // title: ""} marks nothing and shows the default failure toast, while {success: false,
            // title: "x"} shows "x".
            if (applyDo != null && applyDo.success) {
                coupon.applied = true;
                ToastUtil.show(TextUtils.isEmpty(applyDo.title) ? "领取成功" : applyDo.title);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.show(applyDo == null || TextUtils.isEmpty(applyDo.title) ? "领取失败，请稍后重试" : applyDo.title);
            }
        }

        @Override
        public void onFailure(MtopResponse response) {
            fetching.remove(this);
            // The toast shows the response's return message, or the default failure text when
            // there is no response or the message is empty.
            String message = response == null ? null : response.getRetMsg();
            ToastUtil.show(TextUtils.isEmpty(message) ? "领取失败，请稍后重试" : message);
        }
    }

    /**
     * The arguments must be set before the fragment starts, because queryData and fetch read the
     * item id, the api and the seller from them.
     */
    public static void startFragment(TMItemDetailsActivity activity, String mtopUrl, String sellerId, String itemId) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_TITLE, "优惠券");
        arguments.putString(EXTRA_MTOP_URL, mtopUrl);
        arguments.putString(EXTRA_SELLER_ID, sellerId);
        arguments.putString(EXTRA_ITEM_ID, itemId);
        CouponInfoFragment fragment = new CouponInfoFragment();
        fragment.setArguments(arguments);
        FloatFragment.startFragment(activity, fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached before the first query, so notifyDataSetChanged on the answer
        // reaches the list.
        lvData.setAdapter(adapter);
        queryData();
    }

    @Override
    protected void queryData() {
        // Called again to reload, which shows the loading state first.
        showLoading();
        ItemTrackParams params = new ItemTrackParams();
        params.ttid = AppContext.getTtid();
        params.itemId = getArguments().getString(EXTRA_ITEM_ID);
        params.source = SOURCE;
        // mtopUrl is a static field shared by every CouponInfoListClient, so it is set just before
        // this request is built, and a later load can overwrite it.
        CouponInfoListClient.mtopUrl = getArguments().getString(EXTRA_MTOP_URL);
        new CouponInfoListClient(params, AppContext.getTtid(), listCallback).execute();
    }

    private void fetch(CouponInfoModel.CouponInfo coupon) {
        // Without a loaded answer or a take api, a tap on the button does nothing and shows no
        // toast.
        if (model == null || TextUtils.isEmpty(model.applyMtopUrl)) {
            return;
        }
        CouponTrackParams params = new CouponTrackParams();
        params.ttid = AppContext.getTtid();
        params.uuid = coupon.uuid;
        params.couponType = coupon.couponType;
        // A coupon without its own seller falls back to the seller id passed to startFragment.
        params.sellerId = TextUtils.isEmpty(coupon.sellerId) ? getArguments().getString(EXTRA_SELLER_ID) : coupon.sellerId;
        params.asac = coupon.asac;
        params.lotteryId = coupon.lotteryId;
        params.displayType = coupon.displayType;
        params.source = SOURCE;
        // As with the list client, this static api field is set immediately before the request
        // that uses it.
        FetchCouponInfoClient.mtopUrl = model.applyMtopUrl;
        FetchCallback fetchCallback = new FetchCallback(coupon);
        // The callback is kept before execute, so it is held for the whole time the request is
        // running.
        fetching.add(fetchCallback);
        new FetchCouponInfoClient(params, AppContext.getTtid(), fetchCallback, coupon.couponType).execute();
    }

    /**
     * Each row has a fixed child order that getView relies on: 0 is the price, 1 is a vertical
     * column of title, description and validity, and 2 is the take button.
     */
    private class CouponAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return coupons.size();
        }

        @Override
        public CouponInfoModel.CouponInfo getItem(int position) {
            return coupons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is; only a new row builds its children.
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(dp(12), dp(10), dp(12), dp(10));
                TextView price = new TextView(parent.getContext());
                price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                price.setTextColor(0xFFDD2727);
                row.addView(price, new LinearLayout.LayoutParams(dp(80), ViewGroup.LayoutParams.WRAP_CONTENT));
                LinearLayout texts = new LinearLayout(parent.getContext());
                texts.setOrientation(LinearLayout.VERTICAL);
                // Builds three lines: the first is the title at 14dp in dark text, and the other
                // two are 12dp in grey.
                for (int i = 0; i < 3; i++) {
                    TextView text = new TextView(parent.getContext());
                    text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, i == 0 ? 14 : 12);
                    text.setTextColor(i == 0 ? 0xFF051B28 : 0xFF999999);
                    texts.addView(text);
                }
                // Width 0 with weight 1 lets the text column take whatever space is left between
                // the 80dp price and the button.
                row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                Button button = new Button(parent.getContext());
                button.setTextColor(Color.WHITE);
                row.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(32)));
            }
            final CouponInfoModel.CouponInfo coupon = getItem(position);
            LinearLayout texts = (LinearLayout) row.getChildAt(1);
            ((TextView) row.getChildAt(0)).setText(coupon.price);
            ((TextView) texts.getChildAt(0)).setText(coupon.title);
            ((TextView) texts.getChildAt(1)).setText(coupon.description);
            ((TextView) texts.getChildAt(2)).setText(coupon.validity);
            Button button = (Button) row.getChildAt(2);
            // A taken coupon gets a disabled grey button with the taken label; an untaken one gets
            // an enabled red button with the take label.
            button.setEnabled(!coupon.applied);
            button.setBackgroundColor(coupon.applied ? 0xFFCCCCCC : 0xFFDD2727);
            button.setText(coupon.applied ? R.string.tm_mcart_str_coupon_got : R.string.tm_mcart_str_coupon_get);
            // The listener is replaced on every bind, so a recycled row takes the coupon of its
            // current position and not the one it showed before.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fetch(coupon);
                }
            });
            return row;
        }
    }

    private int dp(int value) {
        // Converts dp to whole pixels by truncation; at a density of 3, dp(12) gives 36 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
