/*
 * Builds a vertical block that holds an inflated row showing the chosen property text, with a
 * divider below, and attaches it to the parent when one is given. Tapping the row asks the
 * presenter to open the SKU page; onValueChosen replaces the row's text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

/**
 * 已选属性展示，点击打开sku面板
 */
public class SelectedPropertyView extends AbstractPanel<SkuEntryActions> implements SkuValueListener {

    private LinearLayout container;
    private TextView selectedText;

    public SelectedPropertyView(Context context, ViewGroup parent) {
        // The container uses the application context, while the inflated row and the divider use
        // the passed context.
        container = new LinearLayout(context.getApplicationContext());

        LayoutParams fullLayout = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(fullLayout);
        container.setOrientation(LinearLayout.VERTICAL);

        View contentView = LayoutInflater.from(context).inflate(
                SkuResources.LayoutIds.taosku_select_property_view, null);

        selectedText = (TextView) contentView
                .findViewById(SkuResources.ViewIds.selected_property);
        // presenter is read at tap time, so a tap before it is set does nothing.
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.openSkuPage();
                }
            }
        });
        container.addView(contentView);
        // Added after the row so it appears below it, with commonSpacing above and below.
        addDivider(context);
        if (parent != null) {
            parent.addView(container);
        }
    }

    private void addDivider(Context context) {
        ImageView iv_r = new ImageView(context);
        iv_r.setBackgroundResource(SkuResources.ColorIds.taosku_divider_bg);
        LayoutParams params_1 = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        params_1.topMargin = DisplayConfig.commonSpacing;
        params_1.bottomMargin = DisplayConfig.commonSpacing;
        container.addView(iv_r, params_1);
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void onValueChosen(String property) {
        selectedText.setText(property);
    }
}
