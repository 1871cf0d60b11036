/*
 * A plain text of the bottom bar (view type 20015, "bottom_bar_presale"), such as the notice of a
 * presale item: the "text" of the template mapping, centred. The component's actions, if any, are
 * bound to a tap by the base.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BottomTextView extends BaseButtonView<BottomItem> {

    private TextView textView;

    public BottomTextView(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        return textView;
    }

    @Override
    protected void bindViewModel(BottomItem data) {
        textView.setText(data.component == null || data.component.mapping == null
                ? null : data.component.mapping.getString("text"));
        ExposureTracker.applyStyle(textView, data, "BottomText");
    }
}
