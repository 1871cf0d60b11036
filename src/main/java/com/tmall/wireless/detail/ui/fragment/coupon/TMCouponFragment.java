/*
 * Shows a seller's coupons in a panel that slides up over a darkening backdrop, and lets the user
 * claim them. newInstance stores the title and seller id as arguments, and onCreate reads them
 * back. onViewCreated binds the views, sets the header, attaches the adapter and starts the entry
 * animations. onActivityCreated asks the presenter to load coupons and shows the loading
 * indicator. The CouponView callback update stores the list and refreshes the adapter. Tapping the
 * close button, the blank area or the title slides the panel out, and the panel is dismissed when
 * that slide ends. The claim button applies the coupon when the user is logged in and starts login
 * when they are not.
 */
package com.tmall.wireless.detail.ui.fragment.coupon;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.android.detail.kit.fragment.CouponView;
import com.taobao.android.detail.sdk.model.network.coupon.CouponListModel;
import com.tmall.wireless.detail.ui.fragment.TMDetailBaseFragment;
import com.tmall.wireless.module.TMActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickThrottleListener;
import unnamed.CouponPresenter;
import unnamed.DetailPanelHelper;
import unnamed.R;
import unnamed.ErrorPageHelper;
import unnamed.AccountManager;
import com.tmall.wireless.ui.widget.TMToast;

public class TMCouponFragment extends TMDetailBaseFragment implements CouponView {

    /**
     * Sliding coupon panel, animated by moveUp and moveDown; the end of moveDown dismisses the
     * whole panel.
     */
    private View couponContainer;
    /**
     * Backdrop whose background alpha fades in on open and out on close.
     */
    private View rootContainer;
    /**
     * 显示当然店铺名
     */
    private TextView titleTextView;
    /**
     * 显示优惠券的list
     */
    private CouponAdapter couponAdapter = new CouponAdapter();
    /**
     * 优惠券详细保存
     */
    private List<CouponListModel.CouponItem> couponList;
    /**
     * 优惠加载条
     */
    private View loadingImageView;
    /**
     * 标题文字
     */
    private String title = "";
    /**
     * 从获取优惠券页面返回登录的标志
     */
    public static int LOGIN_FOR_GET_COUPON = 0;


    /**
     * Shared by three tap targets: it starts the 300 ms slide-out and the 300 ms backdrop fade-out
     * together, wrapped in ClickThrottleListener.
     */
    private ClickThrottleListener onClickWrapper = new ClickThrottleListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            moveDown();
            alphaUp(rootContainer);

        }
    });
    /**
     * -1 marks "no seller id"; it stays -1 when arguments are missing or lack the key, and is
     * still passed to loadCoupons.
     */
    private long sellerId = -1L;

    /**
     * Puts the values in the arguments Bundle, where onCreate reads them, so they also survive the
     * system recreating the fragment.
     */
    public static TMCouponFragment newInstance(String title, long sellerId) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putLong(EXTRA_SELLER_ID, sellerId);
        TMCouponFragment couponFragment = new TMCouponFragment();
        couponFragment.setArguments(bundle);
        return couponFragment;
    }


    /**
     * 刷新显示优惠券数据
     *
     * @param couponList 待显示的优惠消息
     */
    @Override
    public void update(ArrayList<CouponListModel.CouponItem> couponList) {
        // Keeps the passed list itself, not a copy, so the adapter reads it directly;
        // loadingImageView must already be bound by onViewCreated.
        this.couponList = couponList;
        loadingImageView.setVisibility(View.GONE);
        // Makes the ListView call getCount and getView again with the new list.
        couponAdapter.notifyDataSetChanged();
    }

    /**
     * Built during field initialisation with this fragment as its CouponView; it handles both
     * loading and applying coupons.
     */
    private CouponPresenter presenter = new CouponPresenter(this);
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    public static final String EXTRA_TITLE = "titleTextView";
    public static final String EXTRA_SELLER_ID = "seller_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the defaults stay: an empty title and seller id -1.
        if (arguments != null) {
            title = arguments.getString(EXTRA_TITLE, "");
            sellerId = arguments.getLong(EXTRA_SELLER_ID, -1L);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.tm_mcart_view_coupons, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleTextView = (TextView) view.findViewById(R.id.tm_mcart_coupon_shop_textview);
        loadingImageView = view.findViewById(R.id.tm_mcart_coupong_loading);
        rootContainer = view.findViewById(R.id.root_container);
        couponContainer = view.findViewById(R.id.coupon_container);
        view.findViewById(R.id.tm_mcart_coupon_close_btn).setOnClickListener(onClickWrapper);
        view.findViewById(R.id.tm_detail_coupon_blank).setOnClickListener(onClickWrapper);
        view.findViewById(R.id.tm_detail_coupon_tittle).setOnClickListener(onClickWrapper);
        // title was filled in onCreate, which runs before this, so the header shows the seller
        // name plus the fixed suffix.
        setTitle(title);

        ListView couponListView = (ListView) view.findViewById(R.id.tm_mcart_coupon_listview);
        couponListView.setAdapter(couponAdapter);

        // The panel slides in from one full height below while the backdrop darkens, both over 300
        // ms.
        moveUp();

        alphaDown(rootContainer);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts only after the views are bound, because update hides loadingImageView.
        presenter.loadCoupons(sellerId);
        loadingImageView.setVisibility(View.VISIBLE);
    }

    private void setTitle(String sellerTitle) {
        //set the title string
        String sub = getResources().getString(R.string.tm_mcart_str_coupon_get_coupons);
        // Example: a title "Shop" gives "Shop " followed by the localized suffix; an empty title
        // leaves a leading space.
        String titleString = sellerTitle + " " + sub;
        titleTextView.setText(titleString);
    }


    /**
     * 透明度渐变动画
     *
     * @param v 待操作的view
     */
    public void alphaDown(final View v) {
        // Runs 0 to 1 over 300 ms, so the black backdrop darkens to a peak alpha of 0x50 (80 of
        // 255, about 31%).
        ValueAnimator alpha = ValueAnimator.ofFloat(0.0f, 1.0f);
        alpha.setDuration(300);
        alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float alpha = (float) valueAnimator.getAnimatedValue();
                // Alpha goes in the top byte and RGB stays 0: at 0.5 this is 40 << 24 =
                // 0x28000000, black at alpha 40.
                int newColor = ((int) (alpha * 0x50)) << 24;
                v.setBackgroundColor(newColor);
                v.invalidate();

            }
        });
        alpha.start();
    }


    /**
     * 透明度渐变动画
     *
     * @param v 待操作的view
     */
    public void alphaUp(final View v) {
        // Mirror of alphaDown: runs 1 to 0, so the backdrop fades from alpha 80 to fully
        // transparent in 300 ms.
        ValueAnimator alpha = ValueAnimator.ofFloat(1.0f, 0.0f);
        alpha.setDuration(300);
        alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float alpha = (float) valueAnimator.getAnimatedValue();
                int newColor = ((int) (alpha * 0x50)) << 24;
                v.setBackgroundColor(newColor);
                v.invalidate();
            }
        });
        alpha.start();
    }

    /**
     * coupon窗口向上滑动
     */
    private void moveUp() {
        // Y moves from 1.0 of the panel's own height (just below its resting place) to 0, and X
        // stays fixed.
        TranslateAnimation upAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        upAnimation.setDuration(300);
        couponContainer.startAnimation(upAnimation);
    }

    /**
     * coupon窗口向下滑动退出
     */
    private void moveDown() {
        TranslateAnimation downAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        downAnimation.setDuration(300);
        // Holds the panel at its off-screen end position, so it does not snap back before the
        // dismiss takes effect.
        downAnimation.setFillAfter(true);
        downAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissal waits for the slide-out to finish, so the exit animation plays in
                // full.
                DetailPanelHelper.dismiss(getActivity());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        couponContainer.startAnimation(downAnimation);
    }

    /**
     * 获取优惠券
     */
    private void getCoupon(int pos) {

        // Requires the host activity to be a TMActivity, since the cast fails otherwise.
        TMActivity activity = (TMActivity) getActivity();
        if (activity.getAccountManager().isLogin()) {
            // pos is the adapter position of the tapped row, and the presenter applies the coupon
            // at that position.
            presenter.applyCoupon(pos);
        } else {
            // Not logged in: a toast is shown and login opens with LOGIN_FOR_GET_COUPON as the
            // login type.
            startLogin(LOGIN_FOR_GET_COUPON);
        }
    }

    private void startLogin(int loginType) {
        //1、toast
        if (AccountManager.getInstance().isSessionExpired()) {
            TMToast.makeText(getActivity(), getActivity().getString(R.string.tm_str_session_timeout_to_login), Toast.LENGTH_SHORT).show();
        } else {
            TMToast.makeText(getActivity(), getActivity().getString(R.string.tm_str_pls_login), Toast.LENGTH_SHORT).show();
        }
        //2、打开对应的activity
        ErrorPageHelper.openLogin(getActivity(), loginType);
    }

    class CouponAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list, as before the first update, shows as an empty list.
            return couponList == null ? 0 : couponList.size();
        }

        @Override
        public Object getItem(int position) {
            return couponList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids shift whenever the list changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CouponViewHolder viewHolder;
            // New rows inflate and look up their child views once; recycled rows get their holder
            // back from the view tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tm_mcart_listitem_coupon, null);

                viewHolder = new CouponViewHolder();

                viewHolder.amountText = (TextView) convertView.findViewById(R.id.tm_mcart_coupon_amount_textview);
                viewHolder.descText = (TextView) convertView.findViewById(R.id.tm_mcart_coupon_desc_textview);
                viewHolder.validTimeText = (TextView) convertView.findViewById(R.id.tm_mcart_coupon_valid_time_textview);
                viewHolder.getButton = (Button) convertView.findViewById(R.id.tm_mcart_coupon_get_btn);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (CouponViewHolder) convertView.getTag();
            }
            // Binding runs for new and recycled rows alike, so every field, including the button
            // state, is reset for the current coupon.
            bindView(position, parent.getContext(), viewHolder);
            return convertView;
        }

        private void bindView(final int position, Context context, CouponViewHolder viewHolder) {
            CouponListModel.CouponItem currCoupon = couponList.get(position);

            double couponAmount = currCoupon.discountFee;
            SpannableString couponAmountText = createAmountText(context, couponAmount);
            LevelListDrawable amountBg = loadCouponBackground(context, couponAmount);
            // The same discountFee drives three visuals: the label text, the background level and
            // the text colour.
            int couponAmountColorId = getAmountColor(couponAmount);

            viewHolder.amountText.setText(couponAmountText);
            viewHolder.amountText.setTextColor(context.getResources().getColor(couponAmountColorId));

            // setBackground exists only from API 16; older devices use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.amountText.setBackground(amountBg);
            } else {
                viewHolder.amountText.setBackgroundDrawable(amountBg);
            }
            viewHolder.descText.setText(currCoupon.desc);
            viewHolder.validTimeText.setText(currCoupon.validTime);

            // Only claimable coupons get a click listener. A recycled row showing a claimed coupon
            // may keep an older listener, but its button is disabled, so that listener does not
            // fire.
            if (currCoupon.canApply) {
                viewHolder.getButton.setEnabled(true);
                viewHolder.getButton.setText(R.string.tm_mcart_str_coupon_get);

                viewHolder.getButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getCoupon(position);
                    }
                });
            } else {
                viewHolder.getButton.setEnabled(false);
                viewHolder.getButton.setText(R.string.tm_mcart_str_coupon_got);
            }
        }

        /**
         * 构造label的显示内容
         */
        private SpannableString createAmountText(Context context, double couponAmount) {
            String preString = "￥";
            // The amount is truncated, not rounded: 49.9 shows as ￥49.
            String middleTextString = Integer.toString((int) couponAmount);
            String textString = preString + middleTextString;

            int preTextSize = context.getResources().getDimensionPixelSize(R.dimen.mui_f10_dp);
            int middleTextSize;
            // Four or more digits (1000 and up) use the f14 size, and smaller amounts use f18:
            // ￥1000 is f14, ￥999 is f18.
            if (middleTextString.length() > 3) {
                middleTextSize = context.getResources().getDimensionPixelSize(R.dimen.mui_f14_dp);
            } else {
                middleTextSize = context.getResources().getDimensionPixelSize(R.dimen.mui_f18_dp);
            }
            SpannableString couponAmountText = new SpannableString(textString);
            // The currency symbol and the number get separate absolute sizes;
            // SPAN_INCLUSIVE_EXCLUSIVE ends each span at its own range.
            couponAmountText.setSpan(new AbsoluteSizeSpan(preTextSize), 0, preString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            couponAmountText.setSpan(new AbsoluteSizeSpan(middleTextSize), preString.length(), textString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return couponAmountText;
        }

        /**
         * 加载右边的背景
         */
        private LevelListDrawable loadCouponBackground(Context context, double couponAmount) {
            LevelListDrawable amountBg = (LevelListDrawable) context.getResources().getDrawable(R.drawable.tm_mcart_bg_coupon);
            assert amountBg != null;
            // The level picks which item of the level-list drawable is shown, after truncation: an
            // amount of 45.5 sets level 45.
            amountBg.setLevel((int) couponAmount);

            return amountBg;
        }

        /**
         * 拿到右侧文字的颜色
         */
        private int getAmountColor(double couponAmount) {
            // Thresholds: up to 30 is low, above 30 up to 50 is middle, above 50 is high. For
            // example, 30 is low, 30.5 and 50 are middle, and 50.1 is high.
            int couponAmountColorId = R.color.tm_mcart_color_amount_low;
            if (couponAmount > 30 && couponAmount <= 50) {
                couponAmountColorId = R.color.tm_mcart_color_amount_middle;
            } else if (couponAmount > 50) {
                couponAmountColorId = R.color.tm_mcart_color_amount_high;
            }
            return couponAmountColorId;
        }

    }

    /**
     * Holds a row's child views, so getView looks them up only once per inflated row.
     */
    class CouponViewHolder {
        TextView amountText;
        TextView descText;
        TextView validTimeText;
        Button getButton;
    }
}
