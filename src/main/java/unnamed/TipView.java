/*
 * Shows one line of tip text inside a container and styles both through ViewStyler. For a valid
 * model, bindViewModel sets the text, builds a style-name prefix from the component style and
 * resolves the theme group. applyTipStyle then applies "<prefix>TipText" to the text and
 * "<prefix>Tip" to the container. A null or invalid model hides the container and releases it, as
 * recycle does.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 根据{@link TipViewModel}绑定
 * 数据构建温馨提示视图。
 *
 * @see TipViewModel
 */
public class TipView extends BaseViewHolder<TipViewModel> {
    private LinearLayout container;
    private TextView tipText;
    private String themeStyle;

    public TipView(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        container = new LinearLayout(context);
        container.setGravity(Gravity.CENTER_VERTICAL);
        tipText = new TextView(this.context);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tipText.setGravity(Gravity.CENTER_HORIZONTAL);
        int pdLeft = this.context.getResources().getDimensionPixelOffset(AppResources.DimenIds.detail_d10);
        // Padding is applied on the left only.
        tipText.setPadding(pdLeft, 0, 0, 0);
        container.addView(tipText);
        return container;
    }

    @Override
    protected void bindViewModel(TipViewModel viewModel) {
        if (viewModel != null && viewModel.isValid()) {
            String text = viewModel.text;
            tipText.setText(text);
            // The prefix stays empty without a component, giving the plain names "TipText" and
            // "Tip". A component style "x" gives "xTipText" and "xTip".
            String pre_style ="";
            if(viewModel.component!=null){
                pre_style= StyleUtil.orEmpty(viewModel.component.style);
            }
            // applyTipStyle reads this field, so it must be set before that call.
            themeStyle = ExposureTracker.getValidThemeGroup(viewModel.themeGroup);
            applyTipStyle(pre_style);
        } else {
            // Hidden before clearViews drops the reference, so the view stays hidden in its
            // parent.
            container.setVisibility(View.GONE);
            clearViews();
        }
    }

    private void applyTipStyle(String pre_style) {
        ViewStyler.getInstance().applyToViewInGroup(tipText, pre_style+"TipText", themeStyle);
        ViewStyler.getInstance().applyToViewInGroup(container, pre_style+"Tip", themeStyle);
    }

    @Override
    public void recycle() {
        super.recycle();
        clearViews();
    }

    private void clearViews() {
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }

}
