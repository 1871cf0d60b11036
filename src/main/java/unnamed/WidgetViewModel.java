/*
 * A view model of a small widget placed inside another component.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public abstract class WidgetViewModel extends ViewModel {

    public WidgetViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
    }
}
