/*
 * Shows the installment options for the current selection and writes the chosen plan back to the
 * model. refresh draws the title, subtitle and full list. The buy-number, service and SKU
 * callbacks rebuild only the period list through updateInstallments. Each period's per-stage price
 * comes from the balance due times the buy count, plus the period's rate.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.InstallmentNode;
import com.taobao.tao.newsku.NewSkuModel;

import java.util.ArrayList;
import java.util.List;

public class InstallmentPresenter extends BaseSkuPresenter
        implements NewSkuModel.OnBuyNumChangedListener, NewSkuModel.OnServiceIdChangedListener,
        NewSkuModel.OnSkuIdChangedListener, InstallmentActions {

    InstallmentContract view;

    InstallmentNode installmentNode;

    /**
     * The first template takes a stage count and a fee caption; the second takes a per-stage
     * amount already formatted to two decimals.
     */
    String stageFormat = "分%s期 （%s手续费）";
    String priceFormat = "￥%s期";

    public InstallmentPresenter(InstallmentContract view) {
        this.view = view;
    }

    @Override
    public void setSkuModel(NewSkuModel skuModel) {
        super.setSkuModel(skuModel);
        if (this.skuModel != null) {
            this.skuModel.registerBuyNumChangedListener(this);
            this.skuModel.registerSkuIdChangedListener(this);
            this.skuModel.registerServiceIdChangedListener(this);
        }
    }

    @Override
    public void onDetach() {
        if (skuModel != null) {
            skuModel.unRegisterListener(this);
        }
    }

    @Override
    public void refresh() {
        // Requires a bound model, since skuModel is read before any null check.
        installmentNode = skuModel.getInstallmentNode();
        if (view != null) {
            if (installmentNode == null) {
                view.setHidden(true);
            } else {
                view.setHidden(false);
                view.setTitle(installmentNode.title);
                view.setSubtitle(installmentNode.subTitle);
                ArrayList<InstallmentVO> periodVOs = buildPeriods();
                view.setInstallments(periodVOs);
            }

        }
    }

    private ArrayList<InstallmentVO> buildPeriods() {
        ArrayList<InstallmentVO> periodVOs = new ArrayList<InstallmentVO>();
        InstallmentNode installment = skuModel.getInstallmentNode();
        if (installment != null) {
            // A negative balance due falls back to the model's total price; otherwise the current
            // service price is added to it.
            double itemPrice = skuModel.getBalanceDue();
            if (itemPrice < 0) {
                itemPrice = skuModel.calcTotalPrice();
            } else {
                itemPrice += skuModel.calcCurrentServicePrice();
            }
            long buyNum = skuModel.getBuyNum();
            // Scaled by the buy count, e.g. a price of 100 with 2 items gives 200.
            double balanceDue = itemPrice * buyNum;
            // Periods stay disabled until all properties are chosen, even when the node itself is
            // enabled.
            boolean isEnabled = installment.enable && skuModel.isSkuPropComplete();
            if (!ListUtil.isEmpty(installment.period)) {
                for (InstallmentNode.PeriodInfo periodInfo : installment.period) {
                    InstallmentVO period = new InstallmentVO();
                    period.stage = periodInfo.stage;
                    period.rate = periodInfo.rate;
                    // The caption "含" marks a period that carries a fee, and "0" one that has
                    // none.
                    String serviceCaption = period.rate > 0 ? "含" : "0";
                    period.step = String.format(stageFormat, periodInfo.stage, serviceCaption);
                    // The tip only applies while the fee stays within the period's limit
                    double currentLimit = periodInfo.rate * balanceDue * 100;
                    if (currentLimit <= periodInfo.feeLimit) {
                        period.coupon = periodInfo.tip;
                    }
                    // Principal plus fee, split evenly across stages, e.g. rate 0.05, balance 200
                    // and 3 stages gives 70.00.
                    double stagePrice = (1 + periodInfo.rate) * balanceDue / periodInfo.stage;
                    String foramtedPrice = String.format("%.2f", stagePrice);
                    period.money = String.format(priceFormat, foramtedPrice);
                    period.state = isEnabled ? 3 : 4;
                    periodVOs.add(period);
                }
            }
        }
        return periodVOs;
    }

    @Override
    public void onPeriodChecked(InstallmentVO periodVO, boolean isChecked) {
        // Unchecking resets both plan and rate to 0 on the model.
        if (skuModel != null) {
            int plan = 0;
            double rate = 0;
            if (isChecked) {
                plan = periodVO.stage;
                rate = periodVO.rate;
            }
            skuModel.setInstallmentPlan(plan);
            skuModel.setInstallmentRate(rate);
        }

    }

    @Override
    public void onBuyNumChanged(long newBuyNum) {
        refreshPeriods();
    }

    @Override
    public void onServiceIdChanged(List<String> newServiceIdList) {
        refreshPeriods();
    }

    @Override
    public void onSkuIdChanged(String skuId, List<String> skuPropValueCaptionList) {
        refreshPeriods();
    }

    /**
     * Unlike refresh, this skips the visibility and title updates and expects a view to be
     * present.
     */
    private void refreshPeriods() {
        ArrayList<InstallmentVO> periodVOs = buildPeriods();
        view.updateInstallments(periodVOs);
    }

}
