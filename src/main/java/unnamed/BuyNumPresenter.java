/*
 * Drives the quantity stepper: button presses go to the bound model, and the model's buy-number
 * and SKU-change callbacks redraw the view. refresh computes the number text, the plus and minus
 * states, and a limit tip from the model. The display config can hide the section, seed an initial
 * count, cap the limit, and override the title and tip. Listeners are registered when a model is
 * bound, and setDisplay alone never redraws, so refresh must follow it.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.tao.newsku.NewSkuModel;

import java.util.List;

public class BuyNumPresenter extends BaseSkuPresenter implements
        NewSkuModel.OnBuyNumChangedListener, NewSkuModel.OnSkuIdChangedListener, BuyNumActions {

    private SkuNumberViewContract view;

    /**
     * These public fields hold the last computed state; numberText and buyNumTips keep their old
     * values when a refresh produces nothing new for them.
     */
    public String numberText;

    public String buyNumText;
    public String buyNumTips;

    public boolean canIncrease;
    public boolean canDecrease = false;

    public BuyNumPresenter(SkuNumberViewContract view) {
        this.view = view;
    }

    @Override
    public void setSkuModel(NewSkuModel skuModel) {
        super.setSkuModel(skuModel);
        if (this.skuModel != null) {
            this.skuModel.registerBuyNumChangedListener(this);
            this.skuModel.registerSkuIdChangedListener(this);
        }
    }

    @Override
    public void increaseBuyNum() {
        if (skuModel != null) {
            // The model reports false when the step is refused, which triggers the out-of-range
            // message; decrements report nothing.
            boolean opRet = skuModel.incrementBuyNum();
            if (!opRet && view != null) {
                view.showOutOfRange();
            }
        }
    }

    @Override
    public void decreaseBuyNum() {
        if (skuModel != null) {
            skuModel.decrementBuyNum();
        }
    }

    @Override
    public void refresh() {
        if (view == null || skuModel == null) {
            return;
        }

        // Past this check display is dereferenced unconditionally, so refresh requires setDisplay
        // to have supplied a non-null DTO.
        if (display != null && !display.showBuyNum) {
            view.setHidden(true);
            return;
        } else {
            view.setHidden(false);
        }

        this.canIncrease = skuModel.canIncrementBuyNum();
        this.canDecrease = skuModel.canDecrementBuyNum();

        // A model count below 1 shows the display's preset count instead, e.g. model 0 with
        // display.buyNum 3 shows "3".
        if (skuModel.getBuyNum() < 1 && display.buyNum > 0) {
            this.buyNumText = "" + display.buyNum;
        } else {
            this.buyNumText = "" + skuModel.getBuyNum();
        }

        long buyLimit = skuModel.getCurrentBuyLimit();
        // A max_value of -1 or less means no cap; otherwise the smaller value wins, e.g. model
        // limit 10 with max_value 5 gives 5.
        if (display.max_value > -1 && buyLimit > display.max_value) {
            buyLimit = display.max_value;
        }
        int unitBuy = skuModel.getUnitBuy();

        // Long.MAX_VALUE marks an unlimited purchase; with unitBuy 2 and limit 5 the tip becomes
        // "(仅支持2倍购买 限购5件)".
        if (unitBuy > 1 || Long.MAX_VALUE != buyLimit) {
            StringBuilder buyNumberTips = new StringBuilder();
            buyNumberTips.append("(");
            if (unitBuy > 1) {
                buyNumberTips.append("仅支持").append(unitBuy).append("倍购买 ");
            }
            if (Long.MAX_VALUE != buyLimit) {
                buyNumberTips.append("限购").append(buyLimit).append("件");
            }
            buyNumberTips.append(")");
            this.buyNumTips = buyNumberTips.toString();
        }

        if (!TextUtils.isEmpty(display.number_text)) {
            numberText = display.number_text;
        }

        // A non-empty display tip replaces the computed one entirely.
        if (!TextUtils.isEmpty(display.number_tips)) {
            buyNumTips = display.number_tips;
        }

        view.setBuyNumTitle(numberText);
        view.setBuyNumText(buyNumText);
        view.setPlusEnabled(canIncrease);
        view.setMinusEnabled(canDecrease);
        view.setBuyNumTip(buyNumTips);
    }

    @Override
    public void onBuyNumChanged(long newBuyNum) {
        // Only the minus state and the count are updated here; the plus state waits for the next
        // refresh.
        if (view != null) {
            view.setMinusEnabled(skuModel.canDecrementBuyNum());
            view.setBuyNumText("" + newBuyNum);
        }
    }

    @Override
    public void onDetach() {
        // Dropping the model makes later presses and refreshes return early.
        if (skuModel != null) {
            skuModel.unRegisterBuyNumChangedListener(this);
            skuModel.unRegisterSkuIdChangedListener(this);
            skuModel = null;
        }
    }

    @Override
    public void onSkuIdChanged(String skuId, List<String> skuPropValueCaptionList) {
        // Recomputes the whole section, since limits and button states are read fresh from the
        // model in refresh.
        refresh();
    }
}
