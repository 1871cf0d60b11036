/*
 * Turns an action of a page template into the event it stands for, or null when it does not know
 * the action (EventFactoryRegistry then asks the next factory).
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ActionModel;

public interface IActionFactory {

    Event createAction(ActionModel action, NodeBundle bundle);
}
