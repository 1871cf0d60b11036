/*
 * Turns a sub-component of a page template (a bar item) into its view model, or null when it does
 * not know it; ViewModelFactory asks these after the IComponentModelFactory ones.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public interface ISecondaryViewModelFactory {

    ViewModel createViewModel(ComponentModel model, NodeBundle bundle);
}
