/*
 * The small tags shown below the price (price_tags), taken from the price node.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.PriceNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class PriceTagViewModel extends ViewModel {
    public ArrayList<PriceNode.PriceTag> tags;

    public PriceTagViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
        tags = nodeBundle.priceNode.tags;
    }

    @Override
    public int getViewModelType() {
        return 30004;
    }

    @Override
    public boolean isValid() {
        return tags != null && !tags.isEmpty();
    }
}
