/*
 * Opens the sku panel in SAVE mode for a NewSkuEvent. It uses a TaoSkuHelper owned by this
 * subscriber rather than the activity model's helper. openSku resolves the item id and, for child
 * bundle items, installs the event's sku model on the helper. showTaoSku then opens the panel with
 * skuListener, which hides the panel on native events 1, 2 and 4. Failures are logged and
 * reported, not thrown.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.taobao.tao.newsku.NewSkuModel;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.module.sku.TaoSkuHelper;
import com.tmall.wireless.detail.util.ExceptionMonitor;

public class SaveSkuSubscriber extends ActivityHolder implements EventSubscriber<NewSkuEvent> {
    /**
     * Kept for the subscriber's lifetime, so a model set by one event stays until another
     * child-bundle event replaces it.
     */
    public final TaoSkuHelper skuHelper = new TaoSkuHelper();

    public SaveSkuSubscriber(TMItemDetailsActivity activity) {
        super(activity);
        // Set once here, so every panel this helper opens has dismissOnClose enabled.
        skuHelper.dismissOnClose = true;
    }

    public EventResult openSku(NewSkuEvent event) {
        if (!isActivityAlive()) {
            return HandleResult.FAILURE;
        }

        if (activity == null) {
            return HandleResult.FAILURE;
        }

        String itemID = "";
        try {
            NewSkuModel newSkuModel = null;
            NodeBundle detailNodeBundle = activity.getNewDetailModel();
            if (event.skuModel != null && event.skuModel.childrecBundleItem) {
                newSkuModel = event.skuModel;
                itemID = newSkuModel.getItemId();
            } else if (detailNodeBundle != null && detailNodeBundle.itemNode != null) {
                itemID = detailNodeBundle.itemNode.itemId;
            }

            // Only a child-bundle model is installed. Otherwise the helper keeps any earlier model
            // and receives just the item id.
            if (skuHelper != null && newSkuModel != null) {
                skuHelper.skuModel = newSkuModel;
            }
            // Passes null styleBg, so no DrawableStateSet is applied to this panel.
            showTaoSku(TaoSkuHelper.Type.SAVE, itemID, null);
            return HandleResult.SUCCESS;
        } catch (Exception e) {
            ErrorReporter.reportError("sku", itemID, "sku_error_jump_failure", "跳转sku失败");
        }

        return HandleResult.FAILURE;
    }

    @Override
    public EventResult handleEvent(NewSkuEvent event) {
        return openSku(event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }


    /**
     * 打开大框Sku
     *
     * @param type    弹出npop支持的按钮类型
     * @param itemId  商品id
     * @param styleBg 支持定制化
     */
    public void showTaoSku(final TaoSkuHelper.Type type, final String itemId, final DrawableStateSet styleBg) {
        // Catches Throwable, so even errors from the helper are logged, sent to ExceptionMonitor
        // and reported rather than thrown. openSku still returns SUCCESS in that case.
        try {
            skuHelper.openSku(activity, itemId, type, styleBg, skuListener);
        } catch (Throwable e) {
            DetailLog.logException("TMItemDetailsModel", e);
            ExceptionMonitor.reportMajor(ExceptionMonitor.moduleAddCate, "failed to show tao sku" + itemId, e);
            ErrorReporter.reportError("sku", itemId, "sku_error_jump_failure", "跳转sku失败");
        }
    }

    private TaoSkuHelper.SkuEventListener skuListener = new TaoSkuHelper.SkuEventListener() {
        @Override
        public void onSkuEvent(int nativeEventId, Object param) {
            // The model is read at callback time. If it is null, events 1, 2 and 4 leave the panel
            // as it is.
            NewSkuModel skuModel = skuHelper.getSkuModel();
            switch (nativeEventId) {
                case 1:
                case 2:
                case 4:
                    if (skuModel != null) {
                        skuHelper.hideSku();
                    }
                    break;
            }
        }
    };
}
