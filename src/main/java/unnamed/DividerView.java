/*
 * Divider component that inflates its layout once in the constructor and reuses that same
 * container for every build. buildDivider colors the background from the model and then, by type,
 * shows either a top line with a blank gap of a set height or a text line. shouldHideDivider
 * returns false, so updateView does not hide it here.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DividerView extends DescComponent {
    private LinearLayout container;
    private View topLine;
    private View blankView;
    private TextView textView;

    @Override
    protected boolean shouldHide(DescViewModel descViewModel) {
        return shouldHideDivider((DividerViewModel) descViewModel);
    }

    @Override
    protected void bindViewModel(DescViewModel descViewModel) {
    }

    @Override
    protected View buildView(DescViewModel descViewModel) {
        return buildDivider((DividerViewModel) descViewModel);
    }

    public DividerView(Activity activity){
        super(activity);
        container = (LinearLayout) View.inflate(activity, AppResources.LayoutIds.detail_desc_divider, null);
        // The model's color replaces this one in buildDivider.
        container.setBackgroundColor(resources.getColor(AppResources.ColorIds.detail_e));
        topLine = container.findViewById(AppResources.ViewIds.detail_main_divider_line_top);
        blankView = container.findViewById(AppResources.ViewIds.detail_main_divider_blank);
        textView = (TextView) container.findViewById(AppResources.ViewIds.detail_main_divider_text);
    }

    protected View buildDivider(DividerViewModel data){
        container.setBackgroundColor(ColorParser.parseColor(data.backgroundColor));

        switch(data.type) {
            case 100:
                topLine.setVisibility(View.VISIBLE);
                blankView.setVisibility(View.VISIBLE);
                // The height is scaled by AppContext.density; for example, height 10 at density 3
                // gives 30.
                ViewGroup.LayoutParams params = blankView.getLayoutParams();
                if (params != null){
                    params.height = (int)(data.height * AppContext.density);
                }
                blankView.setLayoutParams(params);
                textView.setVisibility(View.GONE);
                break;
            // Only the text and the blank gap change here; the top line keeps whatever visibility
            // it had. Empty text leaves the earlier text in place.
            case 101:
                textView.setVisibility(View.VISIBLE);
                blankView.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(data.text)){
                    textView.setText(data.text);
                }
                break;
        }
        // Any other type changes no visibility, leaving the layout defaults or an earlier build's
        // state.
        return container;
    }

    protected boolean shouldHideDivider(DividerViewModel data){
        return false;
    }
}
