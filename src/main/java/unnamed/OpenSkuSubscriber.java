/*
 * Opens the sku panel through the activity model's showTaoSku when a SkuBarStyleEvent arrives on
 * the main thread. It resolves the item id and sku model, and it can wrap the event's three
 * drawables into a DrawableStateSet. It then picks the panel type from the layout bundle and the
 * hot-node state. Any exception on this path is sent to ErrorReporter and returns FAILURE.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.HotNode;
import com.taobao.android.trade.event.ThreadMode;
import com.taobao.tao.newsku.NewSkuModel;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.module.sku.TaoSkuHelper;

public class OpenSkuSubscriber extends ActivityHolder implements EventSubscriber<SkuBarStyleEvent> {

    public OpenSkuSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    public EventResult openSku(SkuBarStyleEvent event) {
        if (!isActivityAlive()) {
            return HandleResult.FAILURE;
        }

        if (activity == null) {
            return HandleResult.FAILURE;
        }
        // Declared outside the try so the error report carries whatever id was resolved before the
        // failure, or an empty string.
        String itemID = "";
        try {
            NewSkuModel newSkuModel = null;
            NodeBundle detailNodeBundle = activity.getNewDetailModel();
            // A child bundle item supplies both the model and the id. Otherwise the page's own
            // item id is used and the model stays null.
            if (event.skuModel != null && event.skuModel.childrecBundleItem) {
                newSkuModel = event.skuModel;
                itemID = newSkuModel.getItemId();
            } else if (detailNodeBundle != null && detailNodeBundle.itemNode != null) {
                itemID = detailNodeBundle.itemNode.itemId;
            }

            LayoutBundle wrapper = activity.getDetailController().getLayoutBundle();
            DrawableStateSet styleBg = null;
            // The left, center and right drawables map to the normal, pressed and disabled states.
            // If all three are null, styleBg stays null.
            if (event.leftDrawable != null || event.centerDrawable != null || event.rightDrawable != null) {
                styleBg = new DrawableStateSet();
                styleBg.normalDrawable = event.leftDrawable;
                styleBg.pressedDrawable = event.centerDrawable;
                styleBg.disabledDrawable = event.rightDrawable;
            }

            // A seckill hot state gives Type.BUY, save mode gives Type.SAVE, and anything else
            // gives Type.BOTH. An item without a hot node is no seckill.
            if (wrapper != null && wrapper.isAvailable() && wrapper.hasHotNode() &&
                    detailNodeBundle.extraNode.hotNode.getCurState() == HotNode.HotItemState.SECKILL) {
                activity.getTMModel().showTaoSku(TaoSkuHelper.Type.BUY, itemID, styleBg, newSkuModel);
            }
            else if (wrapper != null && wrapper.isAvailable() &&
                    wrapper.isSaveMode()) {
                activity.getTMModel().showTaoSku(TaoSkuHelper.Type.SAVE, itemID, styleBg, newSkuModel);
            }
            else {
                activity.getTMModel().showTaoSku(TaoSkuHelper.Type.BOTH, itemID, styleBg, newSkuModel);
            }
            return HandleResult.SUCCESS;
        } catch (Exception e) {
            ErrorReporter.reportError("sku", itemID, "sku_error_jump_failure", "跳转sku失败");
        }

        return HandleResult.FAILURE;
    }

    @Override
    public EventResult handleEvent(SkuBarStyleEvent event) {
        return openSku(event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }
}
