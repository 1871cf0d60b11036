/*
 * The line of short facts below the title (subinfo), such as postage, sales and the place the
 * item ships from: the texts of the component's mapping key "subInfos".
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class SubInfoViewModel extends ViewModel {
    public ArrayList<String> subInfos;

    public SubInfoViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
        subInfos = StyleUtil.toList(component.mapping == null ? null : component.mapping.getJSONArray("subInfos"),
                new StyleUtil.StringConverter());
    }

    @Override
    public int getViewModelType() {
        return 30007;
    }

    @Override
    public boolean isValid() {
        return !subInfos.isEmpty();
    }
}
