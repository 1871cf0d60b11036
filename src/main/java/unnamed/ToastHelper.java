/*
 * Shows messages through one shared toast held weakly. While the old toast is still reachable,
 * show updates its text and duration instead of creating a new one. show displays it for a short
 * or long duration, and showDelayed shows it and cancels it after a given number of milliseconds.
 * The context is kept only weakly and must be stored before makeToast runs, which both public
 * methods do.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ToastHelper {

    private static WeakReference<Context> contextRef;

    public static WeakReference<Toast> toastRef;
    private static int duration = Toast.LENGTH_SHORT;
    /**
     * The no-argument Handler binds to the looper of the thread that loads this class, so
     * cancelToast runs on that thread.
     */
    private static Handler handler = new Handler();
    private static Runnable cancelToast = new Runnable() {
        @Override
        public void run() {
            if (toastRef != null) {
                Toast toast = toastRef.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
        }
    };

    // type 1 shows a long toast, anything else a short one
    public static void show(Context context, CharSequence text, int type) {
        if (context != null) {
            contextRef = new WeakReference<Context>(context);
            handler.removeCallbacks(cancelToast);
            if (type == 1) {
                duration = Toast.LENGTH_LONG;
            } else {
                duration = Toast.LENGTH_SHORT;
            }
            if (toastRef == null || toastRef.get() == null) {
                makeToast(text, duration);
            } else {
                Toast toast = toastRef.get();
                if (toast != null) {
                    toast.setText(text);
                    toast.setDuration(duration);
                }
            }
            if (toastRef != null) {
                Toast toast = toastRef.get();
                if (toast != null) {
                    toast.show();
                }
            }
        }
    }

    public static void showDelayed(Context context, CharSequence text, int delay_mill) {
        if(context != null) {
            contextRef = new WeakReference<Context>(context);
            // Dropping any pending cancel first lets a new call restart the timer instead of
            // cutting the new message short.
            handler.removeCallbacks(cancelToast);
            // Uses the duration left by the last show call, which is short if show has never run.
            makeToast(text, duration);
            handler.postDelayed(cancelToast, delay_mill);
            if (toastRef != null) {
                Toast toast = toastRef.get();
                if (toast != null) {
                    toast.setText(text);
                    toast.setDuration(duration);
                    toast.show();
                }
            }
        }
    }

    private static void makeToast(CharSequence text, int duration) {
        if (toastRef == null
                || toastRef.get() == null) {
            if (contextRef != null && contextRef.get() != null) {
                toastRef = new WeakReference<Toast>(Toast.makeText(contextRef.get(), text, duration));
            }
        }
    }

}
