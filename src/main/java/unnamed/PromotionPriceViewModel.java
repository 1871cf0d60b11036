/*
 * Gathers the price, sales counts, availability and timing for a promotion price area from a
 * NodeBundle. It starts from the bundle's price node, then uses the first vertical node present,
 * checked in the order JhsNode, LadyGoNode, MeiLiHuiNode, to fill the remaining fields. When none
 * is present it falls back to empty counts, available, and zero start and end times. The bundle,
 * its priceNode and its verticalNode are all dereferenced without null checks, so each must be
 * present.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.node.JhsNode;
import com.taobao.android.detail.sdk.model.node.LadyGoNode;
import com.taobao.android.detail.sdk.model.node.PriceNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class PromotionPriceViewModel extends ViewModel {

    public PriceNode.PriceData price;
    public ArrayList<PriceNode.PriceData> extraPrices;
    public String soldCount;
    public String remindCount;
    public Boolean isAvailable;
    public long startTime;
    public long endTime;
    public Long verticalBiz;
    public JhsNode.GlobalInfo globalInfo;
    public ArrayList<String> goodsWayDesc;
    public boolean hasIntervalPrice;
    public boolean isMeiLiHui;


    public PromotionPriceViewModel(ComponentModel componentModel, NodeBundle nodeBundle) {
        super(componentModel, nodeBundle);
        // The defaults come from the price node; only the LadyGo branch may replace them.
        price = nodeBundle.priceNode.price;
        extraPrices = nodeBundle.priceNode.extraPrices;
        if(nodeBundle.verticalNode.jhsNode != null){
            soldCount = nodeBundle.verticalNode.jhsNode.soldCount;
            remindCount = nodeBundle.verticalNode.jhsNode.remindCount;
            // Any nonzero status counts as available; only 0 counts as unavailable.
            isAvailable = nodeBundle.verticalNode.jhsNode.status == 0 ? false : true;
            startTime = nodeBundle.verticalNode.jhsNode.startTime;
            endTime = nodeBundle.verticalNode.jhsNode.endTime;
            verticalBiz = nodeBundle.verticalNode.jhsNode.verticalBiz;
            globalInfo = nodeBundle.verticalNode.jhsNode.globalInfo;
            goodsWayDesc = nodeBundle.verticalNode.jhsNode.goodsWayDesc;
            hasIntervalPrice = nodeBundle.verticalNode.jhsNode.hasIntervalPrice;
        } else if(nodeBundle.verticalNode.ladyGoNode != null) {
            // LadyGo carries no sold or remind counts, so both are set to empty strings rather
            // than left null.
            soldCount = "";
            remindCount = "";
            String mainPrice = nodeBundle.verticalNode.ladyGoNode.mainPrice;
            String tagPrice = nodeBundle.verticalNode.ladyGoNode.tagPrice;
            String tagPriceTitle = nodeBundle.verticalNode.ladyGoNode.tagPriceTitle;
            // The main price replaces the price node's price only when it is non-empty; otherwise
            // the price node's value is kept.
            if (!TextUtils.isEmpty(mainPrice)) {
                price = new PriceNode.PriceData();
                price.priceText = mainPrice;
            }
            if (!TextUtils.isEmpty(tagPrice)) {
                PriceNode.PriceData tempPrice = new PriceNode.PriceData();
                tempPrice.priceText = tagPrice;
                tempPrice.priceTitle = tagPriceTitle;
                // When the price node had a list, this.extraPrices refers to that same list
                // object, so clear() empties the price node's list too. The end result is exactly
                // one extra price: the tag price with its title.
                if (this.extraPrices == null) {
                    this.extraPrices = new ArrayList<>();
                }
                this.extraPrices.clear();
                this.extraPrices.add(tempPrice);
            }
            // verticalBiz is set to the fixed value 4 here rather than read from the node.
            verticalBiz = 4L;
            isAvailable = nodeBundle.verticalNode.ladyGoNode.status == LadyGoNode.AVAILABLE ? true : false;
            startTime = nodeBundle.verticalNode.ladyGoNode.startTime;
            endTime = nodeBundle.verticalNode.ladyGoNode.endTime;
            goodsWayDesc = nodeBundle.verticalNode.ladyGoNode.tags;
        } else if(nodeBundle.verticalNode.meiLiHuiNode != null){
            soldCount = "";
            remindCount = "";
            price = nodeBundle.priceNode.price;
            extraPrices = nodeBundle.priceNode.extraPrices;
            // isMeiLiHui is set only in this branch, so every other branch leaves it false. Status
            // must be exactly 1 to count as available, unlike the Jhs branch, where any nonzero
            // status counts.
            isMeiLiHui = true;
            isAvailable = nodeBundle.verticalNode.meiLiHuiNode.status == 1 ? true : false;
            startTime = nodeBundle.verticalNode.meiLiHuiNode.startTime;
            endTime = nodeBundle.verticalNode.meiLiHuiNode.endTime;
            goodsWayDesc = nodeBundle.verticalNode.meiLiHuiNode.tags;
        } else {
            // With no vertical node the item counts as available with zero start and end times,
            // and verticalBiz, globalInfo and goodsWayDesc stay null.
            soldCount = "";
            remindCount = "";
            isAvailable = true;
            startTime = 0l;
            endTime = 0l;
        }
    }

    @Override
    public int getViewModelType() {
        return 40002;
    }
}
