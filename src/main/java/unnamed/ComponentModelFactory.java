/*
 * Turns a template component model into a view model. ViewModelTypeMap translates the model's key
 * into a numeric type id, and that id selects the view-model class, built from the model and the
 * bundle. Unlike the action factory, this one requires a non-null bundle.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class ComponentModelFactory implements IComponentModelFactory {
    @Override
    public ViewModel createViewModel(ComponentModel model, NodeBundle bundle) {
        if (model == null || bundle == null) {return null;}
        String key = model.key;
        if (TextUtils.isEmpty(key)) {return null;}
        ViewModel viewModel = null;
        // Any id without a case below leaves viewModel null, and null is returned. When adding a
        // case, add the same id to ViewModelComponentFactory, or that factory returns no view for
        // it.
        int vType = ViewModelTypeMap.getTypeId(key);
        switch (vType) {
            case 30001:
                viewModel = new GalleryViewModel(model, bundle);
                break;
            case 60004:
                viewModel = new ChoiceGroupViewModel(model, bundle);
                break;
            case 60001:
                viewModel = new MxsSkuViewModel(model, bundle);
                break;
            case 60003:
                viewModel = new MxsTitleViewModel(model, bundle);
                break;
            case 60002:
                viewModel = new CookbookViewModel(model, bundle);
                break;
            case 47002:
                viewModel = new DynamicRowViewModel(model, bundle);
                break;
            case 30024:
                viewModel = new ThreeDEntranceViewModel(model, bundle);
                break;
            case 30025:
                viewModel = new ShopResourceViewModel(model, bundle);
                break;
            case 30032:
                viewModel = new RelatedProductionViewModel(model, bundle);
                break;
            case 30033:
                viewModel = new PicTitleViewModel(model, bundle);
                break;
            case 30036:
                viewModel = new CertificationViewModel(model, bundle);
                break;
        }
        return viewModel;
    }
}
