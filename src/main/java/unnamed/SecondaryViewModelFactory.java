/*
 * Builds the bottom-item view model for a component: ViewTypeIds turns the key into a type id, and
 * only 20019 produces a ReserveBottomItem. createViewModel just delegates, so both entry points
 * return null for a null model, an empty key or any other id. nodeBundle is not checked here.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class SecondaryViewModelFactory implements ISecondaryViewModelFactory {
    @Override
    public ViewModel createViewModel(ComponentModel model, NodeBundle bundle) {
        return createSecondaryViewModel(model,bundle);
    }

    public BottomItem createSecondaryViewModel(ComponentModel model, NodeBundle nodeBundle) {
        ReserveBottomItem viewModel = null;
        if (model == null) {return null;}
        String key = model.key;
        if (TextUtils.isEmpty(key)) {return null;}
        int vType = ViewTypeIds.getTypeId(key);
        switch (vType) {
            case 20019:
                viewModel = new ReserveBottomItem(model, nodeBundle);
                break;
        }
        return viewModel;
    }
}
