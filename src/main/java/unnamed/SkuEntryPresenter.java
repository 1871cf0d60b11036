/*
 * Keeps the SKU entry row's caption in step with the current selection and opens the SKU panel on
 * request. Binding a model registers for SKU changes. When there is exactly one property with one
 * value, that value is checked right away. The caption prefers the model's selected-SKU text, then
 * the checked value names, and finally a string resource that needs setContext to have been
 * called.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.node.SkuBaseNode;
import com.taobao.tao.newsku.NewSkuModel;

import java.util.List;

public class SkuEntryPresenter extends BaseSkuPresenter implements
        NewSkuModel.OnSkuIdChangedListener, SkuEntryActions {

    public SkuValueListener view;

    public SkuEntryPresenter(SkuValueListener view) {
        this.view = view;
    }

    @Override
    public void setSkuModel(NewSkuModel skuModel) {
        super.setSkuModel(skuModel);
        if (skuModel != null) {
            skuModel.registerSkuIdChangedListener(this);
        }
        // A single property with a single value is checked right away
        List<SkuBaseNode.SkuProperty> skuPropertyList = skuModel.getSkuProps();
        if (skuPropertyList != null && skuPropertyList.size() == 1) {
            SkuBaseNode.SkuProperty skuProperty = skuPropertyList.get(0);
            if (skuProperty != null && skuProperty.values != null && skuProperty.values.size() == 1) {
                SkuBaseNode.SkuPropertyValue value = skuProperty.values.get(0);
                String propValueId = PropKeyUtil.buildPropPair(skuProperty.pid, value.vid);
                skuModel.checkPropValueId(propValueId);
            }
        }

    }

    @Override
    public void onDetach() {
        if (skuModel != null) {
            skuModel.unRegisterSkuIdChangedListener(this);
        }
    }

    @Override
    public void refresh() {
        // Passes no selected title, so the caption is built from the choice object alone.
        updateCaption(null, skuModel.getSkuChoiceVO());
    }

    @Override
    public void openSkuPage() {
        SkuPanelEvent evt = new SkuPanelEvent();
        // Posts a panel event through the bus with the stored context instead of opening anything
        // directly.
        EventBusProvider.post(context, evt);
    }

    @Override
    public void onSkuIdChanged(String skuId, List<String> skuPropValueCaptionList) {
        // An empty sku id is treated as no selection, so the model's property text is ignored.
        updateCaption(TextUtils.isEmpty(skuId) ? null : skuModel.mSkuPropText, skuModel.getSkuChoiceVO());
    }

    private void updateCaption(String selectTitle, NewSkuModel.SkuChoiceVO choiceVO) {
        StringBuilder caption = new StringBuilder();
        if (!TextUtils.isEmpty(selectTitle)) {
            caption.append("已选择：");
            caption.append(selectTitle);
        } else if (choiceVO.isAllComplete || ListUtil.isEmpty(choiceVO.uncheckedPropNameList)) {
            String propCaption = choiceVO.checkedPropValueNames;
            if (!TextUtils.isEmpty(propCaption)) {
                caption.append("已选择：");
                if (!TextUtils.isEmpty(propCaption)) {
                    caption.append(propCaption).append(",");
                }
                // Drops the trailing comma appended just above, e.g. "已选择：红色," becomes "已选择：红色".
                caption.deleteCharAt(caption.length() - 1);
            }
        }

        String txt = caption.toString();
        if (TextUtils.isEmpty(txt)) {
            // An empty caption falls back to a localized prompt read through the stored context.
            txt = context.getString(SkuResources.StringIds.taosku_select_property_empty);
        }
        view.onValueChosen(txt);
    }
}
