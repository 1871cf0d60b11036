/*
 * A child of a ChoiceGroupViewModel that competes with the choices next to it, only one of a run
 * being shown: type (from the template mapping; 2 to 5 are the strong kinds, 5 the strongest) and
 * priority decide which (ChoiceGroupViewModel.pickChoice).
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public abstract class ChoiceViewModel extends ViewModel {

    public int type;
    public int priority;

    public ChoiceViewModel(ComponentModel component, NodeBundle data) {
        super(component, data);
        if (component != null && component.mapping != null) {
            type = component.mapping.getIntValue("type");
            priority = component.mapping.getIntValue("priority");
        }
    }
}
