/*
 * The few rates shown on the main page, taken from the item's rate node; shown only when there is
 * at least one rate.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.RateNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class RateViewModel extends ViewModel {
    public ArrayList<RateNode.RateItem> rateList = new ArrayList<RateNode.RateItem>();

    public RateViewModel(ComponentModel componentModel, NodeBundle nodeBundle) {
        super(componentModel, nodeBundle);
        if (nodeBundle != null && nodeBundle.rate != null && nodeBundle.rate.rateList != null) {
            rateList = nodeBundle.rate.rateList;
        }
    }

    @Override
    public int getViewModelType() {
        return 30015;
    }

    @Override
    public boolean isValid() {
        return !rateList.isEmpty();
    }
}
