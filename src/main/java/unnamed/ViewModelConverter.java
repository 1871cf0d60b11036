/*
 * Turns a component of the description template into its view model, or null when it does not
 * know the component.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public interface ViewModelConverter {
    BaseViewModel createComponent(ComponentModel model, NodeBundle data);
}
