/*
 * Shows a promotion bar in two parts: a promotion text with its icon and more view, and a tmall
 * point line built from pointMultiple, the point amount and two string resources. A click on
 * youhuiEnter opens ShopPromotionFragment with the promotions stored by the last bind and records
 * a tracking event. This happens only when promotions exist and the context is a FragmentActivity.
 * After each valid bind, exposure tracking styles are applied to the container and its parts,
 * while a null or invalid model hides and empties the container and drops its reference.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.detail.kit.fragment.ShopPromotionFragment;
import com.taobao.android.detail.kit.view.widget.base.DetailSmallIcon;
import com.taobao.android.detail.sdk.model.node.ResourceNode;

import java.util.ArrayList;

public class ShopPromotionSection extends BaseViewHolder<ShopPromotionViewModel> {

    /**
     * Stored by fillData and read later by the click listener.
     */
    ArrayList<ResourceNode.ResourceItem> promotions;
    private LinearLayout container;
    private View moreView;
    private TextView youhuiText;
    private TextView tmallPointText;
    private DetailSmallIcon tmallPointIcon;
    private DetailSmallIcon cuIcon;
    private View youhuiEnter;

    public ShopPromotionSection(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        container = (LinearLayout) View.inflate(context, AppResources.LayoutIds.detail_main_shop_promotion_bar, null);

        tmallPointText = (TextView) container.findViewById(AppResources.ViewIds.tmall_point_text);
        tmallPointIcon = (DetailSmallIcon) container.findViewById(AppResources.ViewIds.tmall_point_icon);

        youhuiEnter = container.findViewById(AppResources.ViewIds.tm_detail_enter_youhui);
        youhuiEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty promotion list, or a context that is not a FragmentActivity,
                // makes the click do nothing.
                if (promotions != null && !promotions.isEmpty() && mContext != null && mContext instanceof FragmentActivity) {
                    ShopPromotionFragment.startFragment((FragmentActivity) mContext, "店铺优惠", promotions);
                    // 埋点数据收集
                    DetailTrack.trackShopPromotion(mContext);
                }
            }
        });

        moreView = container.findViewById(AppResources.ViewIds.more);
        youhuiText = (TextView) container.findViewById(AppResources.ViewIds.youhui_text);
        cuIcon = (DetailSmallIcon) container.findViewById(AppResources.ViewIds.cu_icon);
        return container;
    }

    @Override
    protected void fillData(ShopPromotionViewModel viewModel) {
        if (viewModel == null || !viewModel.isValid()) {
            container.setVisibility(View.GONE);
            clearView();
            return;
        }

        promotions = viewModel.promotions;
        // An empty promotion text hides the text, the more view and cuIcon together; otherwise all
        // three are shown.
        if (TextUtils.isEmpty(viewModel.promotionText)) {
            moreView.setVisibility(View.GONE);
            youhuiText.setVisibility(View.GONE);
            cuIcon.setVisibility(View.GONE);
        } else {
            youhuiText.setText(viewModel.promotionText);
            moreView.setVisibility(View.VISIBLE);
            youhuiText.setVisibility(View.VISIBLE);
            cuIcon.setVisibility(View.VISIBLE);
        }

        String cashback = viewModel.tmallPoint;
        // The value is trimmed first, so " 0 " hides the line as "0" does, while "120" shows it.
        if (TextUtils.isEmpty(cashback) || "0".equals(cashback.trim())) {
            tmallPointIcon.setVisibility(View.GONE);
            tmallPointText.setVisibility(View.GONE);
        } else {
            // For pointMultiple "2" and cashback "120", the text is "2", the times string, "120",
            // then the points string; the multiple is colored with the theme color.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (!TextUtils.isEmpty(viewModel.pointMultiple)) {
                ssb.append(viewModel.pointMultiple);
                ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(AppResources.ColorIds.detail_theme_color)), 0, viewModel.pointMultiple.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(mContext.getString(AppResources.StringIds.tm_detal_tmall_point_times));
            }
            ssb.append(cashback);
            if (AppConfig.isAlternateStyle()) {
                // The range is taken right after cashback is appended and before the points
                // string, so it covers exactly the cashback characters.
                ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(AppResources.ColorIds.detail_theme_color)),
                        ssb.length() - cashback.length(), ssb.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ssb.append(mContext.getString(AppResources.StringIds.tm_detal_tmall_points));
            tmallPointText.setText(ssb);
            tmallPointIcon.setVisibility(View.VISIBLE);
            tmallPointText.setVisibility(View.VISIBLE);
        }

        bindExposure();
    }

    private void bindExposure() {
        ExposureTracker.applyStyle(container, trackingData, "ShopPromot");
        ExposureTracker.applyStyle(tmallPointIcon, trackingData, "ShopPromtLogo");
        ExposureTracker.applyStyle(tmallPointText, trackingData, "ShopPromtPoints");
        // cuIcon and youhuiText reuse the logo and points labels of the point icon and point text.
        ExposureTracker.applyStyle(cuIcon, trackingData, "ShopPromtLogo");
        ExposureTracker.applyStyle(youhuiText, trackingData, "ShopPromtPoints");
        ExposureTracker.applyStyle(moreView, trackingData, "ShopPromtMore");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearView();
    }

    /**
     * Removes the children and nulls container, so the views are no longer held by this section.
     */
    private void clearView() {
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }
}
