/*
 * Connects the extension input components view to the bound model. refresh hides the view when
 * there is no model or no component, and otherwise hands over the model's component list. Input
 * from the view is forwarded to the model, and the model's change callback updates one component
 * at a time.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.sku.BaseSkuInputComponent;
import com.taobao.android.detail.sdk.model.sku.ExtSkuComponentModel;
import com.taobao.tao.newsku.NewSkuModel;

import java.util.ArrayList;

public class ExtComponentPresenter extends BaseSkuPresenter
        implements NewSkuModel.OnExtComponentChangedListener, ExtComponentActions {

    private SkuInputComponentsContract view;

    public ExtComponentPresenter(SkuInputComponentsView view) {
        this.view = view;
    }

    @Override
    public NewSkuModel getSkuModel() {
        return skuModel;
    }

    @Override
    public void setSkuModel(NewSkuModel skuModel) {
        super.setSkuModel(skuModel);
        if (skuModel != null) {
            skuModel.registerExtComponentChangedListener(this);
        }
    }

    @Override
    public void refresh() {
        if (view != null) {
            if (skuModel == null) {
                view.setHidden(true);
            } else {
                ArrayList<BaseSkuInputComponent> components = skuModel.getSkuComponents();
                if (ListUtil.isEmpty(components)) {
                    view.setHidden(true);
                } else {
                    view.setComponents(components);
                }
            }
        }
    }

    @Override
    public void setExtComponentParams(String key, String val, boolean finish, boolean append) {
        // Ignored when no model is bound; the finish and append flags pass through unchanged.
        if (skuModel != null) {
            skuModel.setExtComponentParams(key, val, finish, append);
        }
    }

    @Override
    public void uncheckExtKey(String key) {
        // Ignored when no model is bound, like the parameter setter above.
        if (skuModel != null) {
            skuModel.uncheckExtComponentKey(key);
        }
    }

    @Override
    public void onExtComponentChanged(ExtSkuComponentModel model) {
        // Updates a single component rather than resetting the whole list.
        if (view != null) {
            view.updateComponent(model);
        }
    }
}
