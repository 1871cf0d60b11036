/*
 * View measuring helpers.
 */
package unnamed;

import android.text.Layout;
import android.widget.TextView;

public class ViewUtil {

    /**
     * Whether the laid-out text shows whole: its last line is not cut with an ellipsis. A view not
     * laid out yet counts as fitting.
     */
    public static boolean fitsText(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout == null || layout.getLineCount() == 0) {
            return true;
        }
        return layout.getEllipsisCount(layout.getLineCount() - 1) == 0;
    }
}
