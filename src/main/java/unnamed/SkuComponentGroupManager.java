/*
 * Builds one vertical row per input component in the container: an optional title, the component's
 * option group, then a divider. Checkbox data gets a SkuCheckBoxGroup. Radio data gets a
 * SkuInputGroup, which reports its starting selection at once. Any other type gets only the title
 * and divider. Every group is kept in a list so updateComponent can broadcast a model change to
 * all of them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.sku.BaseSkuInputComponent;
import com.taobao.android.detail.sdk.model.sku.ExtSkuComponentModel;
import com.taobao.android.detail.sdk.model.sku.SkuCheckBoxData;
import com.taobao.android.detail.sdk.model.sku.SkuRadioBoxData;

import java.util.ArrayList;
import java.util.List;

public class SkuComponentGroupManager {
    /**
     * Holds each group built so far, in build order; updateComponent walks this list.
     */
    private List<SkuInputGroup> groups = new ArrayList<>();
    private Context context;
    private LinearLayout container;
    private ExtComponentActions presenter;

    public SkuComponentGroupManager(LinearLayout container, Context context, ExtComponentActions presenter) {
        this.container = container;
        this.context = context;
        this.presenter = presenter;
    }

    public void buildComponents(ArrayList<BaseSkuInputComponent> componentList, SkuInputComponentsContract componentView) {
        if (componentList != null) {
            for (BaseSkuInputComponent componentData : componentList) {
                LinearLayout ll_line = createLine();

                // Titles and groups are built from the result of parse(), not from the raw list
                // entry.
                BaseSkuInputComponent component = componentData.parse();
                // A title is added only if the text is non-empty after trimming, so a text of only
                // spaces gives no title.
                if (!TextUtils.isEmpty(component.text)) {
                    String text = component.text.trim();
                    if (!TextUtils.isEmpty(text)) {
                        addTitle(ll_line, text);
                    }
                }
                // Group views go into the same row after the title, and the divider is added last.
                addGroup(component, ll_line, componentView);
                addDivider(ll_line);
                container.addView(ll_line);
            }
        }
    }

    private void addGroup(BaseSkuInputComponent component, ViewGroup ll_line, SkuInputComponentsContract componentView) {
        if (component instanceof SkuCheckBoxData) {
            // Checkbox groups do not report a selection when built; only radio groups do.
            groups.add(new SkuCheckBoxGroup(context, ll_line, component, presenter, componentView));
        } else if (component instanceof SkuRadioBoxData) {
            SkuInputGroup group = new SkuInputGroup(context, ll_line, component, presenter, componentView);
            groups.add(group);
            // select() reports the current selection to the presenter, so a radio option that is
            // already marked selected counts as chosen without a tap.
            group.select();
        }
    }

    private LinearLayout createLine() {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams paramss =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(paramss);
        return linearLayout;
    }

    private void addTitle(LinearLayout linearLayout, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTextColor(context.getResources().getColor(SkuResources.ColorIds.taosku_text_nor_fg));
        // Bottom padding spaces the title from the options below it.
        textView.setPadding(0, 0, 0, AppContext.margin);
        linearLayout.addView(textView);
    }

    private void addDivider(LinearLayout linearLayout) {
        ImageView iv = new ImageView(context);
        iv.setBackgroundResource(SkuResources.ColorIds.taosku_c);
        // Same one-pixel, full-width divider as in the stepper panel, here with the taosku_c
        // colour.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params.topMargin = AppContext.margin;
        params.bottomMargin = AppContext.margin;
        linearLayout.addView(iv, params);
    }

    public void updateComponent(ExtSkuComponentModel componentModel) {

        // Each group receives the same model and decides for itself what to show.
        if (!ListUtil.isEmpty(groups)) {
            for (SkuInputGroup group : groups) {
                group.updateComponent(componentModel);
            }
        }
    }
}
