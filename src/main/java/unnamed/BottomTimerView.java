/*
 * The icon button of the bottom bar (view type 20017): an icon-font glyph above a short text. While
 * pressed the glyph shows the highlight glyph, if the model has one; a disabled button takes no
 * taps.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.mui.TMIconFontTextView;

public class BottomTimerView extends BaseButtonView<IconButtonViewModel> {

    private TMIconFontTextView iconView;
    private TextView textView;

    public BottomTimerView(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        iconView = new TMIconFontTextView(context);
        iconView.setGravity(Gravity.CENTER);
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        layout.addView(iconView);
        layout.addView(textView);
        return layout;
    }

    @Override
    protected void onBindData(final IconButtonViewModel data) {
        iconView.setText(data.icon);
        textView.setText(data.text);
        view.setEnabled(!data.disabled);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN && !TextUtils.isEmpty(data.iconHighlight)) {
                    iconView.setText(data.iconHighlight);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    iconView.setText(data.icon);
                }
                // The touch goes on to the click handling.
                return false;
            }
        });
    }
}
