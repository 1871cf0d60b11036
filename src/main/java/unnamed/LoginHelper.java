/*
 * Sign-in for the SKU screens. requireLogin runs the callback at once for a signed-in user;
 * otherwise the host's login page opens and the callback runs once the user has signed in (see
 * LoginChecker). When the user comes back to the activity without signing in, the CancelListener
 * hears of it. login opens the login page for a result with the given request code.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.taobao.android.detail.kit.utils.LoginChecker;

public class LoginHelper {

    public interface CancelListener {
        void onCancel();
    }

    public static void requireLogin(Activity activity, LoginChecker.LoginCallback callback) {
        requireLogin(activity, callback, null);
    }

    public static void requireLogin(final Activity activity, LoginChecker.LoginCallback callback, final CancelListener cancelListener) {
        boolean loggedIn = AccountManager.getInstance().isLoggedIn();
        LoginChecker.checkLogin(callback);
        if (loggedIn || cancelListener == null) {
            return;
        }
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean left;

            @Override
            public void onActivityPaused(Activity a) {
                if (a == activity) {
                    left = true;
                }
            }

            @Override
            public void onActivityResumed(Activity a) {
                if (a != activity || !left) {
                    return;
                }
                application.unregisterActivityLifecycleCallbacks(this);
                if (!AccountManager.getInstance().isLoggedIn()) {
                    cancelListener.onCancel();
                }
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }

    /** Opens the host's login page; its result comes back with requestCode. */
    public static void login(Activity activity, int requestCode) {
        activity.startActivityForResult(IntentUtil.createIntent(activity, "login", null), requestCode);
    }
}
