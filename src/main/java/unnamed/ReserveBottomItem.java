/*
 * Bottom bar item that copies the sell-out status and reserved flag from the node bundle when it
 * is constructed. When any link in the chain bundle, sellOutHolder, sellOutNode is missing, the
 * defaults 0 and false stay.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class ReserveBottomItem extends BarItemViewModel {
    public int sellOutStatus = 0;
    public boolean sellOutReserved = false;

    public ReserveBottomItem(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
        if (nodeBundle != null
                && nodeBundle.verticalNode != null
                && nodeBundle.verticalNode.sellOutNode != null) {
            sellOutStatus = nodeBundle.verticalNode.sellOutNode.sellOutStatus;
            sellOutReserved = nodeBundle.verticalNode.sellOutNode.reserved;
        }
    }

    @Override
    public int getViewModelType() {
        return 20019;
    }

    @Override
    public double getLayoutWeight() {
        return layoutWeight;
    }

    @Override
    public int getColumnSpan() {
        return 0;
    }
}
