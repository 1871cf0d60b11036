/*
 * Creates the events of the page's extension actions: open_purchase_limit lists the purchase
 * limits under that key. Other keys give null.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.template.ActionModel;

public class TMExtEventCreator implements IActionFactory {

    @Override
    public Event createAction(ActionModel action, NodeBundle bundle) {
        if (action == null || TextUtils.isEmpty(action.key)) {
            return null;
        }
        if ("open_purchase_limit".equals(action.key)) {
            return new PurchaseLimitEvent(action.params);
        }
        return null;
    }
}
