/*
 * Bottom bar item for hot-sale items. When a hot node is present, it copies the activity times,
 * question and answer URLs, and the item's title, images and URL from the node bundle. It always
 * takes buy and cart state from the trade node. getItemState asks the bundle's hot node for the
 * state at a given time.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.node.HotNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class HotItemViewModel extends BarItemViewModel {
    public long activityStartTime;
    public long payAttentionTime;

    public long saleStartTime;
    public long activityEndTime;

    public boolean showSku;

    public String buyText;
    public String cartText;

    public boolean buyEnable;
    public boolean cartEnable;

    public String questionApiUrl;
    public String answerApiUrl;

    public String title;
    public ArrayList<String> images;
    public String itemUrl;

    public HotItemViewModel(NodeBundle data) {
        this(null, data);
    }

    public HotItemViewModel(ComponentModel template, NodeBundle data) {
        super(template, data);
        // Expects data, data.extraNode and data.tradeNode to be non-null. Without a hot node the
        // times stay 0 and the item fields stay null, while buy and cart state are still read.
        if (data.extraNode.hotNode != null) {
            activityStartTime = data.extraNode.hotNode.activityStartTime;
            payAttentionTime = data.extraNode.hotNode.payAttentionTime;
            saleStartTime = data.extraNode.hotNode.saleStartTime;
            activityEndTime = data.extraNode.hotNode.activityEndTime;
            showSku = data.flags.showSku;
            questionApiUrl = data.extraNode.hotNode.questionApiUrl;
            answerApiUrl = data.extraNode.hotNode.answerApiUrl;
            title = data.itemNode.title;
            images = data.itemNode.images;
            itemUrl = data.itemNode.itemUrl;
        }
        buyEnable = data.tradeNode.isBuyEnable;
        cartEnable = data.tradeNode.isCartEnable;
        // An empty or null trade text falls back to fixed Chinese labels for buying now and adding
        // to the cart.
        buyText = TextUtils.isEmpty(data.tradeNode.buyText) ? "立即购买" : data.tradeNode.buyText;
        cartText = TextUtils.isEmpty(data.tradeNode.cartText) ? "加入购物车" : data.tradeNode.cartText;
    }

    /**
     * Reaches mNodeBundle.extraNode.hotNode with no null check, so this works only when the bundle
     * carries a hot node.
     */
    public HotNode.HotItemState getItemState(long now) {
        return mNodeBundle.extraNode.hotNode.getCurState(now);
    }


    @Override
    public int getViewModelType() {
        return 20014;
    }

    @Override
    public double getWeight() {
        return weight;
    }

    @Override
    public int getHeight() {
        return 188;
    }

}
