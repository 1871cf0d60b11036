/*
 * Builds a vertical panel holding a quantity stepper row (minus button, number, plus button, title
 * and tip labels) followed by a divider, and turns taps on the two buttons into decrease and
 * increase requests on the presenter. The presenter then drives the display back through the
 * contract setters: the number text, button enabled state, title, tip and an out-of-range toast.
 * The panel is attached to the parent if one is given but starts hidden, so it has to be revealed
 * from outside. getView returns the outer wrapper, not the inflated row.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SkuNumberView extends AbstractPanel<BuyNumActions> implements SkuNumberViewContract {

    private LinearLayout layout;

    private ImageButton minusButton;

    private TextView numberText;

    private TextView limitCountText;

    private ImageButton plusButton;

    private TextView limitText;

    public SkuNumberView(Context context, ViewGroup parent) {
        // The wrapper is built on the application context, while the inflated row and the divider
        // use the context that was passed in.
        layout = new LinearLayout(context.getApplicationContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(lp);
        layout.setOrientation(LinearLayout.VERTICAL);

        // Inflated with a null root, so the row's own root layout params are not applied; it is
        // added to the wrapper further down.
        View skuNumView = LayoutInflater.from(context).inflate(SkuResources.LayoutIds.taosku_sn, null);
        minusButton = (ImageButton) skuNumView.findViewById(SkuResources.ViewIds.detail_sku_sn_minus);
        numberText = (TextView) skuNumView.findViewById(SkuResources.ViewIds.detail_sku_sn_numtv);
        limitText = (TextView) skuNumView.findViewById(SkuResources.ViewIds.detail_sku_limit);
        plusButton = (ImageButton) skuNumView.findViewById(SkuResources.ViewIds.detail_sku_sn_plus);

        // Minus stays disabled until the presenter calls setMinusEnabled(true).
        minusButton.setEnabled(false);
        
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // presenter comes from AbstractPanel and may not be bound yet; a tap before
                // binding is silently ignored.
                if (presenter != null) {
                    presenter.decreaseBuyNum();
                }
            }
        });
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.increaseBuyNum();
                }
            }
        });
        limitCountText = (TextView) skuNumView.findViewById(SkuResources.ViewIds.detail_sku_limit_count);

        layout.addView(skuNumView);
        // Added after the row, so the divider always sits beneath the stepper.
        addDivider(context);
        if (parent != null){
            parent.addView(layout);
        }
        // Hidden only after attaching, so the parent keeps a slot for the panel without showing
        // it.
        layout.setVisibility(View.GONE);
    }

    private void addDivider(Context context) {
        ImageView iv_r = new ImageView(context);
        iv_r.setBackgroundResource(SkuResources.ColorIds.taosku_divider_bg);
        // A full-width line one pixel high, with equal top and bottom margins taken from
        // AppContext.margin.
        LinearLayout.LayoutParams params_1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params_1.topMargin = AppContext.margin;
        params_1.bottomMargin = AppContext.margin;
        layout.addView(iv_r, params_1);
    }
    @Override
    public void setBuyNumTip(String tip) {
        // A null or empty tip hides the tip label instead of showing blank text.
        if (!TextUtils.isEmpty(tip)){
            limitCountText.setText(tip);
            limitCountText.setVisibility(View.VISIBLE);
        }else{
            limitCountText.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBuyNumTitle(String title) {
        // An empty title is ignored, so the label keeps whatever text it showed before.
        if (!TextUtils.isEmpty(title)){
            limitText.setText(title);
        }
    }

    @Override
    public void setPlusEnabled(boolean isEnabled) {
        plusButton.setEnabled(true);
        plusButton.setImageResource(SkuResources.DrawableIds.taosku_sn_plus_normal_bg);
    }

    @Override
    public void setMinusEnabled(boolean isEnabled) {
        // Enabling sets the normal drawable; disabling shows the press drawable and turns off
        // clicks.
        if (isEnabled){
            minusButton.setImageResource(SkuResources.DrawableIds.taosku_sn_minus_normal_bg);
            minusButton.setEnabled(true);
        }else {
            minusButton.setImageResource(SkuResources.DrawableIds.taosku_sn_minus_press_bg);
            minusButton.setEnabled(false);
        }
    }

    @Override
    public void setBuyNumText(String buyNumText) {
        // The text is shown as given; any formatting of the number is left to the caller.
        numberText.setText(buyNumText);
    }

    @Override
    public void showOutOfRange() {
        ToastUtil.showToast("数量超出范围～");
    }

    @Override
    public View getView() {
        return layout;
    }
}
