/*
 * Turns a component of a page template into its view model, or null when it does not know the
 * component (ViewModelFactory then asks the next factory).
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public interface IComponentModelFactory {

    ViewModel createViewModel(ComponentModel model, NodeBundle bundle);
}
