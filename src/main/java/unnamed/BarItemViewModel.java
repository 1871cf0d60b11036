/*
 * Base of the bottom bar buttons. It keeps the item, shop and seller ids of the node bundle, and
 * reads the button's weight, its minimum width in dp and whether a divider goes before it from the
 * template mapping ("weight", "minWidth", "showDivider").
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public abstract class BarItemViewModel extends BottomItem {

    public String itemId;
    public String shopId;
    public String sellerId;
    public double weight;
    public double layoutWeight;
    public int minWidth;
    public boolean showDivider;

    public BarItemViewModel(ComponentModel component, NodeBundle data) {
        super(component, data);
        if (data != null) {
            if (data.itemNode != null) {
                itemId = data.itemNode.itemId;
            }
            if (data.sellerNode != null) {
                shopId = data.sellerNode.shopId;
                sellerId = data.sellerNode.userId;
            }
        }
        if (component != null && component.mapping != null) {
            weight = component.mapping.getDoubleValue("weight");
            minWidth = component.mapping.getIntValue("minWidth");
            showDivider = Boolean.TRUE.equals(component.mapping.getBoolean("showDivider"));
        }
        layoutWeight = weight;
    }

    @Override
    public double getWeight() {
        return weight;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    /**
     * The minimum width in pixels, 0 when the template sets none.
     */
    public int getMinWidth() {
        return DensityUtil.dipToPx(minWidth);
    }

    public double getLayoutWeight() {
        return layoutWeight;
    }

    public int getColumnSpan() {
        return 1;
    }
}
