/*
 * Lets the installment view report a period being checked or unchecked.
 */
package unnamed;

public interface InstallmentActions extends SkuPresenter {
    void onPeriodChecked(InstallmentVO periodVO, boolean isChecked);
}
