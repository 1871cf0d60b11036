/*
 * The keyword tags of the rates block on the main page, taken from the item's rate node; shown
 * only when there is at least one keyword.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.RateNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class RateTagViewModel extends ViewModel {
    public ArrayList<RateNode.RateKeyword> keywords = new ArrayList<RateNode.RateKeyword>();

    public RateTagViewModel(ComponentModel componentModel, NodeBundle nodeBundle) {
        super(componentModel, nodeBundle);
        if (nodeBundle != null && nodeBundle.rate != null && nodeBundle.rate.keywords != null) {
            keywords = nodeBundle.rate.keywords;
        }
    }

    @Override
    public int getViewModelType() {
        return 30014;
    }

    @Override
    public boolean isValid() {
        return !keywords.isEmpty();
    }
}
