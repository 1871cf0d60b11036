/*
 * A view model of the main list of the detail page (as against the description and the bars).
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public abstract class MainViewModel extends ViewModel {

    public MainViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
    }
}
