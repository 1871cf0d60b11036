/*
 * Wraps another click listener so that any Throwable it raises is logged and shown as a long toast
 * instead of reaching the view.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

public class ClickThrottleListener implements View.OnClickListener {
    private View.OnClickListener delegate;

    public ClickThrottleListener(android.view.View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        try {
            // A null delegate also ends up in the catch below.
            delegate.onClick(v);
        } catch (Throwable e) {
            DetailLog.traceException("DetailOnClickWrapper", e);
            Toast.makeText(AppContext.getContext(), " 喵，程序开了个小差", Toast.LENGTH_LONG).show();

        }
    }
}
