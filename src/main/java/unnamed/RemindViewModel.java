/*
 * Bottom bar remind item that takes its title, item id, supplement and disabled flag from the
 * template mapping. It reports view type 20018, matching "bottom_bar_remind", and a height of 0.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class RemindViewModel extends BarItemViewModel {

    public String title;
    public String itemId;
    public String supplement;
    public boolean disabled;

    public RemindViewModel(ComponentModel template, NodeBundle data) {
        super(template, data);

        // With no template or no mapping, the three strings stay null and disabled stays false.
        if (template != null && template.mapping != null) {
            title = template.mapping.getString("title");
            itemId = template.mapping.getString("itemId");
            supplement = template.mapping.getString("supplement");
            disabled = template.mapping.getBooleanValue("disabled");
        }
    }

    @Override
    public double getWeight() {
        return weight;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getViewModelType() {
        return 20018;
    }
}
