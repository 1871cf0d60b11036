/*
 * Bottom bar icon button whose icon, highlighted icon, text and disabled flag come from the
 * template mapping. It reports view type 20017, matching "bottom_bar_icon".
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class IconButtonViewModel extends BarItemViewModel {

    public String icon;
    public String iconHighlight;
    public String text;
    public boolean disabled = false;

    public IconButtonViewModel(ComponentModel template, NodeBundle data) {
        super(template, data);

        // The template must be non-null here; only the NodeBundle-only constructor passes null,
        // and it does not reach this reading.
        if (template.mapping != null) {
            icon = template.mapping.getString("icon");
            iconHighlight = template.mapping.getString("iconHl");
            text = template.mapping.getString("text");
            // disabled is read only when the key is present, otherwise it keeps its default of
            // false.
            if (template.mapping.getString("disabled") != null) {
                disabled = template.mapping.getBoolean("disabled");
            }
        }
    }

    public IconButtonViewModel(NodeBundle data) {
        super(null, data);
    }

    @Override
    public double getWeight() {
        return weight;
    }

    @Override
    public int getHeight() {
        return 44;
    }

    @Override
    public int getViewModelType() {
        return 20017;
    }
}
