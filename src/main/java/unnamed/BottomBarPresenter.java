/*
 * Builds the bottom bar's style object from the bound model and display config and hands it to the
 * bar view. It also routes buy, cart and confirm clicks through a completeness check. Every input
 * change (setDisplay, setBarStyle, refresh) rebuilds the whole style object, so the bar reflects
 * the latest model, display and style together. Button text comes from the model's trade node, is
 * replaced by non-empty display text, and falls back to fixed defaults.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.protocol.model.constant.TrackType;
import com.taobao.tao.sku.entity.dto.DisplayDTO;

public class BottomBarPresenter  extends BaseSkuPresenter implements BottomBarActions {

    private SkuControl barView;
    /**
     * Keeps its last non-empty value; empty or null style strings from either setter never clear
     * it.
     */
    public String barStyle;

    public BottomBarPresenter(SkuControl view) {
        barView = view;
    }

    @Override
    public void setDisplay(DisplayDTO displayDTO) {
        super.setDisplay(displayDTO);
        if (displayDTO != null && !TextUtils.isEmpty(displayDTO.bottomBarStyle)) {
            barStyle = displayDTO.bottomBarStyle;
        }
        // Runs even for a null DTO, redrawing with the display cleared by super.
        updateBottomBar();
    }

    public void setBarStyle(String bottomBarStyle) {
        if(!TextUtils.isEmpty(bottomBarStyle)){
            barStyle = bottomBarStyle;
        }
        updateBottomBar();
    }

    @Override
    public void refresh() {
        updateBottomBar();
    }

    private void updateBottomBar() {
        if (barView != null) {
            BottomBarStyleVO bottomBarStyleVO = new BottomBarStyleVO();
            // Buttons stay enabled while no model is bound
            bottomBarStyleVO.buyEnabled = skuModel == null || skuModel.buyEnable();
            bottomBarStyleVO.cartEnabled = skuModel == null || skuModel.cartEnable();
            // Trade-node texts are the base layer; the display block below overwrites them only
            // with non-empty values.
            if (skuModel != null && skuModel.getTradeNode() != null) {
                bottomBarStyleVO.buyText = skuModel.getTradeNode().buyText;
                bottomBarStyleVO.cartText = skuModel.getTradeNode().cartText;
            }
            if(display != null){
                if (!TextUtils.isEmpty(display.buyText)) {
                    bottomBarStyleVO.buyText = display.buyText;
                }
                if (!TextUtils.isEmpty(display.cartText)) {
                    bottomBarStyleVO.cartText = display.cartText;
                }
                if (!TextUtils.isEmpty(display.confirmText)) {
                    bottomBarStyleVO.confirmText = display.confirmText;
                }
                // Backgrounds are copied unconditionally, including null, because a fresh style
                // object is built on every update.
                bottomBarStyleVO.buyBackground = display.buyBtnBg;
                bottomBarStyleVO.cartBackground = display.cartBtnBg;
                bottomBarStyleVO.confirmBackground = display.confirmBtnBg;
            }

            // Final fallback when neither the trade node nor the display supplied text;
            // confirmText has no such default.
            if (TextUtils.isEmpty(bottomBarStyleVO.buyText)) {
                bottomBarStyleVO.buyText = "立即购买";
            }
            if(TextUtils.isEmpty(bottomBarStyleVO.cartText)){
                bottomBarStyleVO.cartText = "加入购物车";
            }
            // A null barStyle is passed through while no style has ever been set.
            bottomBarStyleVO.bottomBarStyle = barStyle;
            barView.bindSelection(bottomBarStyleVO);
        }
    }

    @Override
    public void buy() {
        // Nothing is tracked or checked unless both a model and a view are present.
        if (skuModel == null || barView == null) {
            return;
        }
        String itemId = skuModel.getItemId();
        // The click is tracked before the completeness check, so incomplete attempts are still
        // recorded.
        TrackDispatcher.trackControlClick(TrackType.BUTTON, "Buy", "item_id=" + itemId);
        if (isSelectionComplete()) {
            barView.refresh();
        }
    }

    @Override
    public void addToCart() {
        if (skuModel == null || barView == null) {
            return;
        }
        String itemId = skuModel.getItemId();
        TrackDispatcher.trackControlClick(TrackType.BUTTON, "AddToCart", "item_id=" + itemId);
        if (isSelectionComplete()) {
            barView.clearSelection();
        }
    }

    /**
     * Checks properties, then services, then extension components, and prompts only for the first
     * incomplete step. Returns false without any prompt when the view or model is missing.
     */
    private boolean isSelectionComplete() {
        boolean ret = false;
        if (barView != null && skuModel != null) {
            if (!skuModel.isSkuPropComplete()) {
                barView.updateSkuText("请选择商品属性");
            } else if (!skuModel.isServiceComplete()) {
                barView.updateSkuText("请选择商品服务");
            } else if (!skuModel.isExtComponentComplete()) {
                barView.updateSkuText("请选择相关合约套餐信息");
            } else {
                ret = true;
            }
        }
        return ret;
    }

    @Override
    public void confirm() {
        // Works without a view or model because the check returns false then, so onClosed is never
        // reached.
        if (isSelectionComplete()) {
            barView.onClosed();
        }
    }
}
