/*
 * Makes the view shown in place of content: while it loads, or when there is none.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface LoadingViewFactory {
    View createView(Context context);
}
