/*
 * The quality tips of the item (quality_tips), read from the component's mapping as a quality
 * tips node: the tips shown, and the source and module ids the tips page is opened with
 * (detailTitle and detailItems).
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.QualitytipsNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class QualityTipsViewModel extends ViewModel {
    public ArrayList<QualitytipsNode.TipItem> tips;
    public String detailTitle;
    public String detailItems;

    public QualityTipsViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
        if (component.mapping != null) {
            QualitytipsNode node = new QualitytipsNode(component.mapping);
            tips = node.tips;
            detailTitle = node.sourceId;
            detailItems = node.moduleIds;
        }
    }

    @Override
    public int getViewModelType() {
        return 35035;
    }

    @Override
    public boolean isValid() {
        return tips != null && !tips.isEmpty();
    }
}
