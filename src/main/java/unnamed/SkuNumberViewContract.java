/*
 * Calls a presenter uses to drive a quantity stepper: number text, button states, title, tip and
 * an out-of-range notice, plus hiding through Hideable.
 */
package unnamed;

public interface SkuNumberViewContract extends Hideable {

    void showOutOfRange();

    void setBuyNumTip(String buyNumTip);

    void setBuyNumTitle(String buyNumTitle);

    void setPlusEnabled(boolean isEnabled);

    void setBuyNumText(String buyNumText);

    void setMinusEnabled(boolean isEnabled);
}
