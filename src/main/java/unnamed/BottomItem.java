/*
 * One item of a bar (bottom bar, navigation bar, shop tabs): a view model that says how much of
 * the bar's width it takes (getWeight; 0 or less keeps the view's own width) and how tall it is.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public abstract class BottomItem extends ViewModel {

    public BottomItem(ComponentModel component, NodeBundle data) {
        super(component, data);
    }

    public abstract double getWeight();

    public abstract int getHeight();
}
