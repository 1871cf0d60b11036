/*
 * Builds a custom toast with up to three rows: an icon-font glyph, a message and a description.
 * Each row is hidden when its input is missing. The toast sits at the bottom of the screen, and
 * bottom padding lifts its content upward. Callers get the toast back unshown, with the given
 * duration already set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class IconToast {

    public static Toast makeToast(Context context, String imgIconfont, CharSequence message, CharSequence desc, int duration) {
        View mLoadingRootView = LayoutInflater.from(context).inflate(R.layout.toast_three_row, null, false);
        // The density is scaled before the result is converted to an int, so a density of 2.75
        // gives 176, and the padding below becomes 528 px.
        int mY = (int) (context.getResources().getDisplayMetrics().density * 64);
        mLoadingRootView.setPadding(0, 0, 0, mY * 3);

        TextView iconfontView = (TextView) mLoadingRootView.findViewById(R.id.iconfont_toast_icon);
        if (!TextUtils.isEmpty(imgIconfont)) {
            iconfontView.setText(imgIconfont);
            iconfontView.setVisibility(View.VISIBLE);
        } else {
            iconfontView.setVisibility(View.GONE);
        }

        TextView toastMessage = (TextView) mLoadingRootView.findViewById(R.id.toast_msg);
        // Only null hides the message, so an empty message still leaves its row visible, unlike
        // the icon and description rows.
        if (message != null) {
            toastMessage.setText(message);
            toastMessage.setContentDescription(message);
            toastMessage.setVisibility(View.VISIBLE);
        } else {
            toastMessage.setVisibility(View.GONE);
        }

        TextView descView = (TextView) mLoadingRootView.findViewById(R.id.toast_desc);
        if (!TextUtils.isEmpty(desc)) {
            descView.setText(desc);
            descView.setContentDescription(desc);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }
        Toast toast = new Toast(context);
        toast.setView(mLoadingRootView);
        toast.setDuration(duration);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        return toast;
    }
}
