/*
 * Checkbox version of SkuInputGroup: elements come from SkuCheckBoxData, and a tap toggles only
 * the tapped view, leaving the other boxes unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.android.detail.sdk.model.sku.BaseSkuInputComponent;
import com.taobao.android.detail.sdk.model.sku.SkuCheckBoxData;
import com.taobao.tao.sku.view.component.widget.CheckView;

import java.util.List;

public class SkuCheckBoxGroup extends SkuInputGroup {
    public SkuCheckBoxGroup(Context context, ViewGroup autoWrapLineLayout, BaseSkuInputComponent component, ExtComponentActions presenter, SkuInputComponentsContract componentView) {
        super(context, autoWrapLineLayout, component, presenter, componentView);
    }

    @Override
    protected List<BaseSkuInputComponent.Element> getElements(BaseSkuInputComponent component) {
        return ((SkuCheckBoxData)component).elements;
    }

    @Override
    public void onClick(View v) {
        ((CheckView) v).click();
        // Reports every selected value, comma-joined, with the checkbox flag set to true.
        notifySelection(true);
    }
}
