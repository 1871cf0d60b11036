/*
 * Abstract base for bottom bar view models that passes its arguments straight to ViewModel; the
 * no-argument form calls ViewModel's one-argument constructor with null.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public abstract class BottomBarViewModel extends ViewModel {

    public BottomBarViewModel() {
        super(null);
    }

    public BottomBarViewModel(ComponentModel component, NodeBundle data) {
        super(component, data);
    }

}
