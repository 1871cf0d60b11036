/*
 * Small helpers for labels: a filled background with round corners (radius in dp), text that is
 * shown only when there is some, and text given as simple HTML.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class RoundedBackgrounds {

    public static Drawable create(Context context, int color, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radiusDp * context.getResources().getDisplayMetrics().density);
        return drawable;
    }

    /** Shows the text on the view (a TextView), or hides the view when the text is empty. */
    public static void setText(View view, String text) {
        if (!(view instanceof TextView)) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Shows HTML text at the given size in pixels. */
    public static void setRichText(Context context, TextView view, String html, int textSizePx) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        view.setText(Html.fromHtml(html));
    }
}
