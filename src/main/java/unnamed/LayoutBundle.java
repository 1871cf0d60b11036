/*
 * The nodes of a laid-out detail page with the questions the page and the SKU panel ask of them.
 * Every question reads nodeBundle, which must be set.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.node.HotNode;
import com.taobao.android.detail.sdk.model.node.SkuBaseNode;

import java.util.Map;

public class LayoutBundle {
    public NodeBundle nodeBundle;

    public LayoutBundle(NodeBundle nodeBundle) {
        this.nodeBundle = nodeBundle;
    }

    public String getItemId() {
        return nodeBundle.itemNode.itemId;
    }

    public String getShopId() {
        return nodeBundle.sellerNode.shopId;
    }

    public String getSellerId() {
        return nodeBundle.sellerNode.userId;
    }

    public Map<String, String> getTrackParams() {
        return nodeBundle.extraParams;
    }

    public JSONObject getViewConfig() {
        return nodeBundle.viewConfig;
    }

    /**
     * The item can no longer be bought.
     */
    public boolean isInvalid() {
        return nodeBundle.verticalNode.disabledItem != null;
    }

    public boolean isAvailable() {
        return !isInvalid() && nodeBundle.tradeNode.isBuyEnable;
    }

    public boolean isLoginRequired() {
        return nodeBundle.flags.needLogin;
    }

    /**
     * The item is a bundle whose parts are chosen in the bundle panel.
     */
    public boolean isCombined() {
        return nodeBundle.flags.bundleItem;
    }

    /**
     * The answer was made for one chosen sku.
     */
    public boolean isSkuSelected() {
        return !TextUtils.isEmpty(nodeBundle.skuNode.selectedSkuId);
    }

    /**
     * No sku property is left to choose: each has one value at most.
     */
    public boolean isSkuComplete() {
        for (SkuBaseNode.SkuProperty property : nodeBundle.skuBaseNode.props) {
            if (property.values.size() > 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * The SKU panel only saves the choice of a bundle that already has a chosen sku.
     */
    public boolean isSaveMode() {
        return isCombined() && isSkuSelected();
    }

    public boolean isPreSale() {
        return nodeBundle.verticalNode.presaleNode != null;
    }

    public boolean isDepositPaid() {
        return isPreSale() && nodeBundle.verticalNode.presaleNode.depositPaid;
    }

    public boolean isSpecialPrice() {
        return isPreSale() && nodeBundle.verticalNode.presaleNode.specialPrice;
    }

    public boolean isJhs() {
        return nodeBundle.verticalNode.jhsNode != null;
    }

    /**
     * The sold-out item offers a reminder when it is back.
     */
    public boolean isReserved() {
        return nodeBundle.verticalNode.sellOutNode != null;
    }

    public boolean isSuperMarket() {
        return nodeBundle.extraNode.superMarketNode != null;
    }

    public boolean hasRecommend() {
        return nodeBundle.flags.hasRecommend;
    }

    public boolean hasHotNode() {
        return nodeBundle.extraNode.hotNode != null;
    }

    /**
     * The hot sale has begun but its selling has not.
     */
    public boolean isWaitingForSale() {
        HotNode.HotItemState state = nodeBundle.extraNode.hotNode.getCurState();
        return state == HotNode.HotItemState.REMIND || state == HotNode.HotItemState.WARM;
    }

    public boolean isRushBuy() {
        return nodeBundle.extraNode.hotNode.getCurState() == HotNode.HotItemState.SECKILL;
    }
}
