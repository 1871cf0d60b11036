/*
 * Holder for one installment option. It inflates the item layout, binds the step, money and coupon
 * text, and tags the item view with itself so the panel's click handler can find it. bind passes
 * the entry's state to setState, and the applyState override maps state codes to colours,
 * backgrounds and the underline. The applyStyle override picks the selected background and coupon
 * background from the current ColorStyle type.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class InstallmentItemHolder extends BaseItemHolder  {
    View itemView;
    TextView stepText;
    TextView moneyText;
    View lineView;
    TextView couponText;
    /**
     * Public so the panel's click handler can pass it to the presenter; it becomes null after
     * bind(null).
     */
    public InstallmentVO installmentVO;

    int couponBackgroundRes;

    public InstallmentItemHolder(Context context) {
        super(context);

        itemView = LayoutInflater.from(this.context).inflate(SkuResources.LayoutIds.taosku_view_installment_item, null);
        stepText = (TextView) itemView.findViewById(SkuResources.ViewIds.tv_sku_installment_item_step);
        moneyText = (TextView) itemView.findViewById(SkuResources.ViewIds.tv_sku_installment_item_money);
        lineView = itemView.findViewById(SkuResources.ViewIds.tv_sku_installment_item_line);
        couponText = (TextView) itemView.findViewById(SkuResources.ViewIds.tv_sku_installment_item_coupon);

        // Uses the value couponBackgroundRes holds at this point; later changes to the field are
        // not applied again here.
        couponText.setBackgroundResource(couponBackgroundRes);
    }

    public void bind(InstallmentVO installmentVO) {
        this.installmentVO = installmentVO;
        // A null entry is stored, but the views keep their earlier content.
        if (installmentVO == null) {
            return;
        }
        if (itemView == null) {
            return;
        }

        setState(installmentVO.state);

        stepText.setText(installmentVO.step);
        moneyText.setText(installmentVO.money);
        // The tag is what lets InstallmentView.onClick map a tapped view back to this holder.
        itemView.setTag(this);

        if (TextUtils.isEmpty(installmentVO.coupon)) {
            couponText.setVisibility(View.GONE);
        } else {
            couponText.setText(installmentVO.coupon);
            couponText.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void applyState(int state) {
        // State 1 uses the selected look, 2 the normal look, 3 follows the selected flag, and 4
        // the disabled look; any other code leaves the views unchanged.
        switch (state) {
            case 1:
                stepText.setTextColor(selectedTextColor);
                moneyText.setTextColor(selectedTextColor);
                itemView.setBackgroundResource(selectedBg);
                updateLine(true);
                break;
            case 2:
                stepText.setTextColor(normalTextColor);
                moneyText.setTextColor(normalTextColor);
                itemView.setBackgroundResource(normalBg);
                updateLine(false);
                break;
            case 3:
                if (!selected) {
                    stepText.setTextColor(normalTextColor);
                    moneyText.setTextColor(normalTextColor);
                    itemView.setBackgroundResource(normalBg);
                } else {
                    stepText.setTextColor(selectedTextColor);
                    moneyText.setTextColor(selectedTextColor);
                    itemView.setBackgroundResource(selectedBg);
                }
                updateLine(selected);
                break;
            case 4:
                stepText.setTextColor(disabledTextColor);
                moneyText.setTextColor(disabledTextColor);
                itemView.setBackgroundResource(disabledBg);
                updateLine(false);
                break;
            default:
                break;
        }
    }

    private void updateLine(boolean selected) {
        // Reads installmentVO, so it depends on bind having stored a non-null entry. Items with a
        // coupon show the line when selected and make it INVISIBLE otherwise, which keeps its
        // space; items without a coupon use GONE.
        if (!TextUtils.isEmpty(installmentVO.coupon)) {
            lineView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
    }


    @Override
    protected void applyStyle() {
        super.applyStyle();

        // 额外处理的内容
        ColorStyle colorStyle = ColorStyleProvider.getColorStyle();
        // With no ColorStyle, both fields keep their current values. Type 1 picks the tmall
        // backgrounds; any other type picks the default ones.
        if (colorStyle != null) {
            switch (colorStyle.type) {
                case 1:
                    selectedBg = SkuResources.DrawableIds.taosku_installment_selected_tmall_bg;
                    couponBackgroundRes=SkuResources.DrawableIds.taosku_installment_coupon_tmall_bg;
                    break;
                default:
                    selectedBg = SkuResources.DrawableIds.taosku_installment_selected_bg;
                    couponBackgroundRes=SkuResources.DrawableIds.taosku_installment_coupon_bg;
                    break;
            }
        }

    }

    public View getView() {
        return itemView;
    }

}
