/*
 * Bottom bar container that reads the trade node's hint banner and start time and the feature
 * node's seckill flag. It exposes the inherited child items as children.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.TradeNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.List;

public class BottomBarLayout extends BottomBarViewModel {
    public boolean secKill;
    public TradeNode.HintBanner hintBanner;
    public long startTime;
    public List<BottomItem> children;

    public BottomBarLayout(ComponentModel componentVO, NodeBundle nodeBundle) {
        super(componentVO, nodeBundle);

        if (nodeBundle.tradeNode != null) {
            hintBanner = nodeBundle.tradeNode.hintBanner;
            startTime = nodeBundle.tradeNode.startTime == null ? 0l : nodeBundle.tradeNode.startTime.longValue();
        }

        // secKill is false when there is no feature node.
        secKill = (nodeBundle.flags != null) && nodeBundle.flags.secKill;

        // This field hides the inherited one, and the assignment makes both names point at the
        // same list object rather than a copy.
        children = super.children;
    }

    @Override
    public int getViewModelType() {
        return 20002;
    }

}
