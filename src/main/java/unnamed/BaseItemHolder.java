/*
 * Base of the option items of the SKU panel (such as one instalment period). An item is drawn in
 * one of four states: 1 selected, 2 normal, 3 following its selected flag, 4 disabled; a disabled
 * item is not clickable. Subclasses draw a state in applyState, using the colours and backgrounds
 * kept here, and may change those for the current colour scheme in applyStyle, which runs once
 * when the holder is made.
 */
package unnamed;

import android.content.Context;

public abstract class BaseItemHolder {
    protected Context context;
    public boolean clickable = true;
    public boolean selected;
    protected int state = 2;

    protected int selectedTextColor;
    protected int normalTextColor;
    protected int disabledTextColor;
    protected int selectedBg;
    protected int normalBg;
    protected int disabledBg;

    public BaseItemHolder(Context context) {
        this.context = context;
        applyStyle();
    }

    /** Keeps the state and draws it. */
    public void setState(int state) {
        this.state = state;
        clickable = state != 4;
        applyState(state);
    }

    /** Keeps the flag and draws the current state again. */
    public void setSelected(boolean selected) {
        this.selected = selected;
        applyState(state);
    }

    protected abstract void applyState(int state);

    protected void applyStyle() {
        selectedTextColor = TextFormatUtils.getThemeColor(context);
        normalTextColor = context.getResources().getColor(SkuResources.ColorIds.taosku_text_nor_fg);
        disabledTextColor = context.getResources().getColor(SkuResources.ColorIds.taosku_c);
        selectedBg = SkuResources.DrawableIds.taosku_installment_selected_bg;
        normalBg = SkuResources.DrawableIds.taosku_prop_bg_nor;
        disabledBg = SkuResources.DrawableIds.taosku_prop_disable_bg;
    }
}
