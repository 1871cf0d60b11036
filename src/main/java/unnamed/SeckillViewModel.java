/*
 * Seckill bottom bar item that copies the trade node's hint banner and start time, and the
 * quantity of the sku entry stored under "0". Its weight is fixed at 1.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.TradeNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class SeckillViewModel extends BarItemViewModel {

    public TradeNode.HintBanner hintBanner;

    public long startTime;
    public long quantity;

    public SeckillViewModel(ComponentModel componentModel, NodeBundle nodeBundle) {
        super(componentModel, nodeBundle);

        if (nodeBundle.tradeNode != null) {
            hintBanner = nodeBundle.tradeNode.hintBanner;
            // A null start time is stored as 0.
            startTime = nodeBundle.tradeNode.startTime == null ? 0l : nodeBundle.tradeNode.startTime.longValue();
        }
        // nodeBundle itself must be non-null. quantity stays 0 unless the sku map has an entry
        // under the key "0".
        if (nodeBundle.skuNode != null && nodeBundle.skuNode.sku2info != null
                && nodeBundle.skuNode.sku2info.get("0") != null) {
            quantity = nodeBundle.skuNode.sku2info.get("0").quantity;
        }
    }

    @Override
    public double getWeight() {
        return 1d;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getViewModelType() {
        return 20003;
    }


}
