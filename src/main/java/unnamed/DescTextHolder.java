/*
 * A coupon of the shop in the description (desc_coupon): the amount on the left, the title, the
 * summary and the valid period on the right.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays out one coupon as a row: the amount on the left, and a column of title, summary and period
 * that takes the remaining width. buildView creates the views and keeps them in the four fields,
 * and bindViewModel only writes the model's texts into them. So bindViewModel relies on buildView
 * having run on this holder first. shouldHide leaves the decision to the model's isEmpty.
 */
public class DescTextHolder extends DescComponent<CouponModel> {

    private TextView priceView;
    private TextView titleView;
    private TextView tipsView;
    private TextView periodView;

    public DescTextHolder(Activity activity) {
        super(activity);
    }

    @Override
    protected View buildView(CouponModel model) {
        // The same padding surrounds the row and, as the price's right padding, also separates the
        // amount from the texts.
        int padding = AppContext.defaultPadding;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        priceView = new TextView(activity);
        priceView.setTextColor(0xFFFF0036);
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        priceView.setPadding(0, 0, padding, 0);
        root.addView(priceView);

        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(activity);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        texts.addView(titleView);
        tipsView = new TextView(activity);
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tipsView.setTextColor(Color.GRAY);
        texts.addView(tipsView);
        periodView = new TextView(activity);
        periodView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        periodView.setTextColor(Color.GRAY);
        texts.addView(periodView);
        // A width of 0 with weight 1 makes the column take exactly the width the amount leaves
        // over, however long its texts are.
        root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return root;
    }

    @Override
    protected boolean shouldHide(CouponModel model) {
        // An empty coupon is hidden rather than shown as a blank row.
        return model.isEmpty();
    }

    @Override
    protected void bindViewModel(CouponModel model) {
        priceView.setText(model.price);
        titleView.setText(model.title);
        tipsView.setText(model.tips);
        periodView.setText(model.timePeriod);
    }
}
