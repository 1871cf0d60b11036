/*
 * A SKU marker laid over a description picture: a small label with the SKU's name. The picture
 * holder (DescImageHolder) places it at the model's x/y position, given as ratios of the picture's
 * width and height. A click runs the model's own events, bound by DescComponent.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class SkuBarHolder extends DescComponent<SkuViewModel> {

    private TextView labelView;

    public SkuBarHolder(Activity context) {
        super(context);
    }

    /** Left edge as a ratio of the picture width (0 = left, 1 = right). */
    public float getXRatio() {
        return model == null ? 0 : model.positionX;
    }

    /** Top edge as a ratio of the picture height. */
    public float getYRatio() {
        return model == null ? 0 : model.positionY;
    }

    @Override
    protected View buildView(SkuViewModel skuViewModel) {
        labelView = new TextView(context);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        labelView.setTextColor(Color.WHITE);
        labelView.setGravity(Gravity.CENTER_VERTICAL);
        labelView.setSingleLine(true);
        int padH = DensityUtil.dpToPx(context, 8);
        int padV = DensityUtil.dpToPx(context, 4);
        labelView.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(DensityUtil.dpToPx(context, 12));
        labelView.setBackgroundDrawable(background);
        return labelView;
    }

    @Override
    protected void bindViewModel(SkuViewModel skuViewModel) {
        labelView.setText(skuViewModel.name);
        labelView.setContentDescription(skuViewModel.name);
    }

    @Override
    protected boolean shouldHide(SkuViewModel skuViewModel) {
        return TextUtils.isEmpty(skuViewModel.name);
    }
}
