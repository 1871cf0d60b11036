/*
 * Creates the events of the main detail page's actions: open_url opens the url of its params,
 * open_sale_promotion shows the shop promotions listed under that key. Other keys give null.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.template.ActionModel;

public class TMDetailEventCreator implements IActionFactory {

    @Override
    public Event createAction(ActionModel action, NodeBundle bundle) {
        if (action == null || TextUtils.isEmpty(action.key)) {
            return null;
        }
        if ("open_url".equals(action.key)) {
            return new JumpEvent(action.params);
        }
        if ("open_sale_promotion".equals(action.key)) {
            return new ShopPromotionEvent(action.params);
        }
        return null;
    }
}
