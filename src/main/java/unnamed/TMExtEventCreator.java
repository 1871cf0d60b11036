/*
 * Creates the events of the page's extension actions: open_purchase_limit lists the purchase
 * limits under that key, open_services the services of its params (RightsEvent), open_tax_desc
 * and open_size_chart the tax description and the size chart of the item's hkNode, open_chima the
 * size chart page of the resourceNode's chima entrance. Other keys give null.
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
        if ("open_services".equals(action.key)) {
            return new RightsEvent(action.params);
        }
        if ("open_tax_desc".equals(action.key)) {
            return new TaxDescEvent(bundle);
        }
        if ("open_size_chart".equals(action.key)) {
            return new SizeChartEvent(bundle);
        }
        if ("open_chima".equals(action.key)) {
            return new ChimaEvent(bundle);
        }
        return null;
    }
}
