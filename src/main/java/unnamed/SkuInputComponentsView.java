/*
 * Panel that turns a list of input components into rows inside a container it is given. Building
 * and later updates are handed to one SkuComponentGroupManager, created on first use. Actions that
 * the option groups raise come back through onAction and are passed on to mainView. An empty list
 * hides the panel and leaves its current rows in place.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.taobao.android.detail.sdk.model.sku.BaseSkuInputComponent;
import com.taobao.android.detail.sdk.model.sku.ExtSkuComponentModel;
import com.taobao.tao.sku.entity.dto.NotifyActionModel;

import java.util.ArrayList;

public class SkuInputComponentsView extends AbstractPanel<ExtComponentActions> implements SkuInputComponentsContract {

    private Context context;

    private LinearLayout container;

    private SkuComponentGroupManager groupManager;

    public SkuInputComponentsView(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public void setComponents(ArrayList<BaseSkuInputComponent> componentList) {
        // Null or empty input only hides the panel; rows from an earlier call stay in the
        // container.
        if (ListUtil.isEmpty(componentList)) {
            // hide this component
            setHidden(true);
        } else {
            if (container != null) {
                // Cleared before building, so calling this again replaces the rows instead of
                // adding a second copy.
                container.removeAllViews();
            }
            // The manager is created once and keeps the presenter that was set on that first call.
            if (groupManager == null) {
                groupManager = new SkuComponentGroupManager(container, context, presenter);
            }
            groupManager.buildComponents(componentList, this);
        }

    }

    @Override
    public void onAction(NotifyActionModel model) {
        // mainView comes from AbstractPanel; when it is not set, the action is dropped.
        if (mainView != null) {
            mainView.onAction(model);
        }
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void updateComponent(ExtSkuComponentModel componentModel) {
        // Before the first non-empty setComponents there is no manager, so updates are ignored.
        if (groupManager != null) {
            groupManager.updateComponent(componentModel);
        }
    }

}
