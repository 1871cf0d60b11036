/*
 * Calls for the panel of extra input components: building it from a list, refreshing it after a
 * model change, and passing actions raised by its option groups on to the panel's owner.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.sku.BaseSkuInputComponent;
import com.taobao.android.detail.sdk.model.sku.ExtSkuComponentModel;
import com.taobao.tao.sku.entity.dto.NotifyActionModel;

import java.util.ArrayList;

public interface SkuInputComponentsContract extends Hideable{
    void updateComponent(ExtSkuComponentModel componentModel);

    void onAction(NotifyActionModel model);

    void setComponents(ArrayList<BaseSkuInputComponent> list);
}
