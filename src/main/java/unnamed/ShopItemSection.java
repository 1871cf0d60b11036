/*
 * Shows a two-line label in one TextView: a count line styled at 16 dp in the default text color,
 * followed by the title. When transferToShort is set, the count is parsed as an int and shortened
 * through NumberUtils.formatCount, falling back to the raw subTitle on any failure. A count that
 * NumberHelper parses as zero or less removes the root's background and click listener. A null or
 * invalid model hides the root and removes its children.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 商品标示条目展示类
 */
public class ShopItemSection extends BaseViewHolder<ShopItemViewModel> {
    /**
     * Static span objects shared by every instance; true makes the size 16 dp instead of pixels.
     */
    private static final AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
    /**
     * The color is resolved once, when the class loads.
     */
    private static final ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppContext.getAppResources().getColor(AppResources.ColorIds.detail_text_default));

    private TextView titleView;
    private LinearLayout root;

    public ShopItemSection(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        root = (LinearLayout) LayoutInflater.from(mContext).inflate(AppResources.LayoutIds.detail_main_shop_item, null);

        titleView = (TextView) root.findViewById(AppResources.ViewIds.detail_main_item_tv);
        titleView.setLineSpacing(AppContext.lineSpacing, 1.0f); // 设置行距

        return root;
    }

    @Override
    protected void fillData(ShopItemViewModel viewModel) {
        if (viewModel == null || !viewModel.isValid()) {
            root.setVisibility(View.GONE);
            clearView();
            return;
        }
        // 绘制
        final String title = viewModel.title;
        String count = viewModel.subTitle;
        // 是否需要格式化销量
        boolean transferToShort = viewModel.transferToShort;
        if (transferToShort) {
            // Any Throwable, including a non-numeric or null subTitle, restores the unformatted
            // subTitle.
            try {
                count = NumberUtils.formatCount(Integer.parseInt(count));
            } catch (Throwable e) {
                count = viewModel.subTitle;
            }
        }
        // The spans cover the count and its newline: subTitle "35" with title "Sold" gives
        // "35\nSold", styled from 0 to 3.
        final String countStr = count + "\n";
        SpannableString styledTitle = new SpannableString(countStr + title);
        styledTitle.setSpan(sizeSpan, 0, countStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledTitle.setSpan(colorSpan, 0, countStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Runs on the possibly formatted count string, not on the raw subTitle.
        if (NumberHelper.parseNumber(count) <= 0) {
            root.setBackgroundResource(0);
            root.setOnClickListener(null);
        }

        titleView.setText(styledTitle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearView();
    }

    private void clearView() {
        if (root != null) {
            root.removeAllViews();
        }
    }
}
