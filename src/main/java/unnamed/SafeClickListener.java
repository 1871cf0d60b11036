/*
 * Passes clicks on to the wrapped listener, except a click that follows the last passed one within
 * 500 ms (a double tap), so that one tap opens one page.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

public class SafeClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL_MS = 500;

    private final View.OnClickListener listener;
    private long lastClickTime = -MIN_INTERVAL_MS;

    public SafeClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
