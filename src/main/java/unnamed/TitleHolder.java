/*
 * Shows the product title next to an optional icon by indenting the title's first line by the
 * icon's width plus the icon's right margin. The icon's layout-change listener measures that width
 * and stores it in titleWidth, which bindViewModel reuses. Whichever of the two runs once both the
 * width and the text are known applies the indent. The listener is added in createView and removed
 * in onRecycle.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.sdk.vmodel.main.TitleViewModel;

public class TitleHolder extends BaseViewHolder<TitleViewModel> {

    public TextView titleView;
    public AliImageView iconView;
    /**
     * Last laid-out width of iconView; it is 0 before the icon's first layout.
     */
    public int titleWidth;
    /**
     * Title from the last bind, reused by the listener to rebuild the span.
     */
    public String titleText;
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
            int newWidth = right - left;
            // Rebuilds only when the icon's width changes and there is text. For example, a 48px
            // icon with an 8px right margin indents the first line by 56px and later lines by 0.
            if((newWidth!=titleWidth)&&!TextUtils.isEmpty(titleText)){
                titleWidth = newWidth;
                SpannableString mSpannableString = SpannableString.valueOf(titleText);
                LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(titleWidth + layoutParams.rightMargin, 0);
                mSpannableString.setSpan(standard, 0, mSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setText(mSpannableString);
            }

        }
    };

    public TitleHolder(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutIds.detail_main_new_title, null);
        titleView = (TextView) view.findViewById(AppResources.ViewIds.detail_main_title_text);
        iconView = (AliImageView) view.findViewById(AppResources.ViewIds.detail_main_title_placeHolder);
        iconView.addOnLayoutChangeListener(layoutChangeListener);
        return view;
    }

    @Override
    protected void bindViewModel(TitleViewModel viewModel) {
        if (viewModel != null) {
            titleText = viewModel.title;
            if (TextUtils.isEmpty(titleText)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                SpannableString mSpannableString = new SpannableString(titleText);
                // Before the icon has been laid out, the text is set without an indent, and the
                // layout listener adds the indent once the width is known.
                if (titleWidth > 0) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
                    LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(titleWidth + layoutParams.rightMargin, 0);
                    mSpannableString.setSpan(standard, 0, mSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                titleView.setText(mSpannableString);
                // An empty titleIcon skips the icon load, leaving the icon view as it is.
                if (!TextUtils.isEmpty(viewModel.titleIcon)) {
                    ImageLoader.with(context).load(iconView, viewModel.titleIcon);
                }
            }
            // Styles the root view under the "Title" key and the text under "TitleTlt".
            ExposureTracker.applyStyle(rootView, this.viewModel, "Title");
            ExposureTracker.applyStyle(titleView, this.viewModel, "TitleTlt");
        }
    }

    @Override
    public void onRecycle() {
        super.onRecycle();
        // Undoes the listener registration made in createView.
        iconView.removeOnLayoutChangeListener(layoutChangeListener);
    }
}
