/*
 * Makes the view shown in place of content that failed to load; a tap on it goes to the listener
 * given with setErrorClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface ErrorViewFactory {

    View createView(Context context);

    void setErrorClickListener(View.OnClickListener listener);
}
