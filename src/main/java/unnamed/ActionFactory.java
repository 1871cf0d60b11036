/*
 * Maps an action's key to an event bound to the given bundle: open_product_params,
 * open_area_chooser and jhs_marketing (the group-buy marketing float, 29915) each yield an event,
 * while a null action, an empty key or any other key yields null.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.template.ActionModel;

public class ActionFactory implements IActionFactory {
    @Override
    public Event createAction(ActionModel action, NodeBundle bundle) {
        if (action == null) {return null;}
        String key = action.key;
        if (TextUtils.isEmpty(key)) {return null;}
        Event event = null;
        if ("open_product_params".equals(key)) {
            event = new OpenProductInfoEvent(bundle);
        } else if ("open_area_chooser".equals(key)) {
            event = new OpenAreaListEvent(bundle);
        } else if ("jhs_marketing".equals(key)) {
            event = new ItemIdEvent(bundle);
        }
        return event;
    }
}
