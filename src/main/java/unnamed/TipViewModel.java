/*
 * A hint to the buyer (tip): the text of the component's mapping key "text".
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class TipViewModel extends ViewModel {
    public String text;

    public TipViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
        if (component.mapping != null) {
            text = component.mapping.getString("text");
        }
    }

    @Override
    public int getViewModelType() {
        return 30005;
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(text);
    }
}
