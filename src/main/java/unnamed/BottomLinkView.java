/*
 * A link of the bottom bar (view type 20016, "bottom_bar_timing_shelves"): the "text" of the
 * template mapping, underlined; a tap runs the component's actions (such as opening a url), which
 * the base binds to the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BottomLinkView extends BaseButtonView<BottomItem> {

    private TextView linkView;

    public BottomLinkView(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        linkView = new TextView(context);
        linkView.setGravity(Gravity.CENTER);
        linkView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        linkView.setPaintFlags(linkView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        return linkView;
    }

    @Override
    protected void bindViewModel(BottomItem data) {
        linkView.setText(data.component == null || data.component.mapping == null
                ? null : data.component.mapping.getString("text"));
        ExposureTracker.applyStyle(linkView, data, "BottomLink");
    }
}
