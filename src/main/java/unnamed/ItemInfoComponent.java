/*
 * Shows a product card with a picture, a formatted price and a title, sized to one column of the
 * screen. The constructor inflates the card layout once and keeps its child views. bindViewModel
 * fills those views from the model and records the link fields. It makes the card clickable only
 * when a link exists, then calls adjustLayout to set the widths of the card, the square picture
 * and the title. buildView returns the same inflated card every time.
 */
package unnamed;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;

public class ItemInfoComponent extends DescComponent<ItemInfoViewModel> {
    /**
     * Half of the screen width after subtracting three density units, rounded up; on a 1080 px
     * screen at density 3 this is ceil(1071 / 2) = 536.
     */
    private final int defaultWidth = (int) Math.ceil((AppContext.screenWidth - 3 * AppContext.density) / 2);

    private RelativeLayout container;
    private AliImageView picView;
    private TextView priceView;
    private TextView titleView;

    private int itemWidth;

    private String secondaryUrl;
    private String targetUrl;
    private String extraInfo;


    public ItemInfoComponent(Activity context) {
        super(context);
        container = (RelativeLayout) View.inflate(context, AppResources.LayoutIds.detail_desc_iteminfo2, null);
        picView = (AliImageView) container.findViewById(AppResources.ViewIds.itemPic);
        priceView = (TextView) container.findViewById(AppResources.ViewIds.tvPrice);
        titleView = (TextView) container.findViewById(AppResources.ViewIds.tvItemTitle);
    }

    private void adjustLayout(ItemInfoViewModel descViewModel) {
        int screenWidth = AppContext.screenWidth;
        int viewWidth = 0;

        // widthRatio is the share of the screen one card takes: 1/ratio cards share the screen,
        // with 1/ratio − 1 gaps between them. With a 1080 px screen, a ratio of 0.5 and a spacing
        // of 12, the width is (1080 − 12) / 2 = 534.
        if (!TextUtils.isEmpty(descViewModel.widthRatio)) {
            try {
                float widthRatio = Float.parseFloat(descViewModel.widthRatio);
                viewWidth = (screenWidth - (int) ((1.0f / widthRatio - 1) * Dimens.itemSpacing)) / Math.round(1.0f / widthRatio);
            } catch (Exception e) {
                // ignore
            }
        }

        // Two cases are swallowed above and fall back to defaultWidth, along with any non-positive
        // width: parse errors, and a ratio above 2, whose reciprocal rounds to zero and throws
        // ArithmeticException.
        if (viewWidth <= 0) {
            viewWidth = defaultWidth;
        }

        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = viewWidth;

        ViewGroup.LayoutParams picLayoutParams = picView.getLayoutParams();
        if (picLayoutParams == null) {
            picLayoutParams = new ViewGroup.LayoutParams(viewWidth, viewWidth);
        }
        itemWidth = viewWidth;
        picLayoutParams.width = viewWidth;
        picLayoutParams.height = viewWidth;

        // The picture is resized to the square only when the app is not downgraded.
        if (!AppConfig.isDowngraded()) {
            picView.setLayoutParams(picLayoutParams);
        }

        ViewGroup.LayoutParams titleLayoutParams = titleView.getLayoutParams();

        if (titleLayoutParams == null) {
            titleLayoutParams = new ViewGroup.LayoutParams(viewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        titleLayoutParams.width = viewWidth;

        titleView.setLayoutParams(titleLayoutParams);
        container.setLayoutParams(layoutParams);
    }

    @Override
    protected View buildView(ItemInfoViewModel viewModel) {
        return container;
    }

    @Override
    protected void bindViewModel(ItemInfoViewModel viewModel) {
        String url = viewModel.picUrl;
        String price = viewModel.price;
        String title = viewModel.title;

        secondaryUrl = viewModel.secondaryUrl;
        targetUrl = viewModel.targetUrl;
        extraInfo = viewModel.extraInfo;

        if (TextUtils.isEmpty(secondaryUrl) && TextUtils.isEmpty(targetUrl)) {
            container.setClickable(false);
        } else {
            container.setClickable(true);
        }

        DisplayOptions imageOptions = new DisplayOptions.Builder()
                .setFailImageResId(AppResources.DrawableIds.detail_img_load_fail)
                .setPlaceholderResId(AppResources.DrawableIds.detail_img_load_fail)
                .setScaleType(picView.getScaleType())
                .build();

        // The image is requested at the defaultWidth square, whatever width adjustLayout picks
        // later.
        loadImage(picView, url, new ImageSize(defaultWidth, defaultWidth), null, imageOptions);

        if (!TextUtils.isEmpty(price)) {
            // The "¥ " prefix is two characters, so the digits start at index 2. A decimal part
            // that parses as zero, as in 12.00, is dropped, and index becomes -1 so the whole
            // number gets the large size. A non-numeric decimal part throws and is kept.
            String testPrice = "¥ " + price;
            int index = testPrice.indexOf(".");

            if (index > 0) {
                String strFigure = testPrice.substring(index + 1);
                try {
                    if (!TextUtils.isEmpty(strFigure)) {
                        int fig = Integer.parseInt(strFigure);
                        if (fig <= 0) {
                            testPrice = testPrice.substring(0, index);
                            index = -1;
                        }
                    }
                } catch (NumberFormatException e) {
                }
            }

            final SpannableString spannableString = new SpannableString(testPrice);
            spannableString.setSpan(new AbsoluteSizeSpan(AppContext.smallTextSize), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // For "¥ 12.50", index is 4: "¥ " is small, "12" is large and ".50" is small.
            if (index > 0) {
                spannableString.setSpan(new AbsoluteSizeSpan(AppContext.largeTextSize), 2, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(AppContext.smallTextSize), index, testPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan(AppContext.largeTextSize), 2, testPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            priceView.setText(spannableString);
        }

        // An empty title leaves the text the view already had, and an empty price above does the
        // same.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        // Children never take focus, so the container rather than its children receives it.
        container.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        adjustLayout(viewModel);
    }

    @Override
    protected boolean shouldHide(ItemInfoViewModel model) {
        // Only null values hide the card; empty strings still show it.
        return model.picUrl == null || model.price == null || model.title == null;
    }

}
