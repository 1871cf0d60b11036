/*
 * Decides what a buy-now click does from the detail model's showSku flag and the layout bundle's
 * presale, combined and SKU-state checks. The result is one of three actions: open the SKU panel
 * in SAVE or BUY mode, post a CartOrderEvent or SecKillEvent built from the SKU model's trade data
 * and buy parameters, or go straight to order confirmation. It records the first cart-or-buy click
 * once, and any exception during the decision yields FAILURE.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.taobao.tao.newsku.NewSkuModel;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.module.sku.TaoSkuHelper;

import java.util.Map;

public class BuyNowClickedSubscriber extends ActivityHolder implements EventSubscriber<ReserveCancelEvent> {
    public BuyNowClickedSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public EventResult handleEvent(Event event) {
        return buyNow((ReserveCancelEvent)event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    public EventResult buyNow(ReserveCancelEvent buyNowClickedEvent) {
        EventResult result;
        if (isActivityAlive()) {
            // The flag is shared with AddCartClickedSubscriber and is set before the try, so a
            // later failure does not undo it.
            if (!this.activity.hasStatFirstClickCartOrBuy) {
                this.activity.hasStatFirstClickCartOrBuy = true;
                this.activity.statFirstClickCartOrBuyTime();
            }
            try {
                NodeBundle detailNodeBundle = this.activity.getNewDetailModel();
                DetailController detailController = this.activity.getDetailController();
                LayoutBundle nodeWrapper = detailController.getLayoutBundle();
                // This branch covers a missing layout bundle or an item that needs a SKU choice. A
                // combined item with a selected SKU reopens the panel in SAVE mode. A combined
                // item whose SKU and whole SKU model are complete posts a CartOrderEvent.
                // Everything else, including a null layout bundle, opens the panel in BUY mode.
                if (nodeWrapper == null || detailNodeBundle.flags.showSku) {
                    if (nodeWrapper != null && nodeWrapper.isCombined() && nodeWrapper.isSkuSelected()) {
                        this.activity.getTMModel().showTaoSku(TaoSkuHelper.Type.SAVE,
                                detailNodeBundle.itemNode.itemId);
                        result = HandleResult.SUCCESS;
                    } else if (nodeWrapper != null && nodeWrapper.isCombined()
                            && nodeWrapper.isSkuComplete() && detailController.skuModel.isAllComplete()) {
                        NewSkuModel.SkuTradeVO tradeVO = detailController.skuModel.getTradeVO();
                        Map<String, String> buyparams = detailController.skuModel.getBuyParams();
                        TradeParams params = new TradeParams( tradeVO, buyparams);
                        EventBusProvider.post(this.activity, new CartOrderEvent(params));
                        result = HandleResult.SUCCESS;
                    } else {
                        this.activity.getTMModel().showTaoSku(TaoSkuHelper.Type.BUY,
                                detailNodeBundle.itemNode.itemId);
                        result = HandleResult.SUCCESS;
                    }
                } else if (nodeWrapper.isPreSale() || (nodeWrapper.isCombined() && nodeWrapper.isSkuComplete())) {
                    if (detailController.skuModel == null) {
                        return HandleResult.FAILURE;
                    }
                    NewSkuModel.SkuTradeVO tradeVO = detailController.skuModel.getTradeVO();
                    Map<String, String> buyparams = detailController.skuModel.getBuyParams();
                    TradeParams params = new TradeParams( tradeVO, buyparams);
                    // A combined item posts CartOrderEvent even if it is also presale. Only a
                    // non-combined presale item posts SecKillEvent.
                    if (nodeWrapper.isCombined()) {
                        EventBusProvider.post(this.activity, new CartOrderEvent(params));
                    } else {
                        EventBusProvider.post(this.activity, new SecKillEvent(params));
                    }
                    result = HandleResult.SUCCESS;
                } else {
                    // In the remaining case, a combined item with a selected SKU reopens the panel
                    // in SAVE mode, and anything else goes to order confirmation.
                    if (nodeWrapper.isCombined() && nodeWrapper.isSkuSelected()) {
                        this.activity.getTMModel().showTaoSku(TaoSkuHelper.Type.SAVE,
                                detailNodeBundle.itemNode.itemId);
                    } else {
                        this.activity.getTMModel().gotoTaoOrderConfirm();
                    }
                    result = HandleResult.SUCCESS;
                }
            } catch (Exception e) {
                return HandleResult.FAILURE;
            }
        } else {
            result = HandleResult.FAILURE;
        }
        return result;
    }
}
