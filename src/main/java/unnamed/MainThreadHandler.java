/*
 * A handler that runs what is posted to it on the app's main (UI) thread, whichever thread posts.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {

    public MainThreadHandler() {
        super(Looper.getMainLooper());
    }
}
