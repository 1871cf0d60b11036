/*
 * Relays property selection between the property view and the bound model. Taps in the view become
 * check or uncheck calls on the model using a combined pair id. The model's value-changed callback
 * pushes the checked and uncheckable ids back to the view. refresh redraws the full property list
 * plus the selection and requires a bound model.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.SkuBaseNode;
import com.taobao.tao.newsku.NewSkuModel;

import java.util.List;

public class PropertyPresenter extends BaseSkuPresenter implements NewSkuModel.OnPropValueChangedListener, PropertyActions {

    private SkuPropertyListener view;

    public PropertyPresenter(SkuPropertyListener propertyView) {
        view = propertyView;
    }

    @Override
    public void setSkuModel(NewSkuModel skuModel) {
        super.setSkuModel(skuModel);
        if (this.skuModel != null) {
            this.skuModel.registerPropValueChangedListener(this);
        }
    }

    @Override
    public void selectProp(String propId, String valueId, boolean isCheck) {
        // PropKeyUtil combines the two ids into the single key that checkPropValue passes to the
        // model.
        String propValueId = PropKeyUtil.buildPropPair(propId, valueId);
        checkPropValue(propValueId, isCheck);
    }

    @Override
    public void refresh() {
        // Read before the view check, so a bound model is needed even when there is no view.
        List<SkuBaseNode.SkuProperty> skuPropertyList = skuModel.getSkuProps();
        if (view != null) {
            view.onPropertiesChanged(skuPropertyList);
            view.onSelectionChanged(skuModel.getCheckedPropValueIdList(), skuModel.getUncheckablePropValueIdList());
        }
    }

    @Override
    public void checkPropValue(String propValueId, boolean isCheck) {
        if (skuModel != null) {
            if (isCheck) {
                skuModel.checkPropValueId(propValueId);
            } else {
                skuModel.unCheckPropValueId(propValueId);
            }
        }
    }

    @Override
    public void onPropValueChanged(List<String> checkedPropValueIdList) {
        if (view != null) {
            // Uncheckable ids are fetched from the model on every change rather than cached.
            List<String> unCheckable = skuModel.getUncheckablePropValueIdList();
            view.onSelectionChanged(checkedPropValueIdList, unCheckable);
        }
    }

    /**
     * Only notifies the view; the model's selection is not changed here.
     */
    public void selectValue(String selectedPropValueId) {
        if(view != null){
            view.onValueSelected(selectedPropValueId);
        }
    }

    @Override
    public void onDetach() {
        if (skuModel != null) {
            // The model reference is kept, so refresh still reads it after detaching.
            skuModel.unRegisterPropValueChangedListener(this);
        }
    }


}
