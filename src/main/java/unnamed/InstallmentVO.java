/*
 * One instalment option of the SKU panel: the number of stages and the fee rate, the step text
 * ("分3期"), the money per stage, the coupon or tip text, and the state the item is drawn in
 * (1 selected, 2 normal, 3 follows the selected flag, 4 disabled).
 */
package unnamed;

public class InstallmentVO {
    public int stage;
    public double rate;
    public String step;
    public String money;
    public String coupon;
    public int state;
}
