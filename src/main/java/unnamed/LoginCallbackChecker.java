/*
 * Routes login checks through LoginChecker.checkLogin with one static LoginCheckListener shared by
 * all callers, so each call overwrites the stored callback and context. The listener's
 * onNotLoggedIn() shows a login toast and marks a login as pending when AccountManager reports no
 * login. onLoginResult(true) runs the callback and clears it along with the context, while
 * onLoginResult(false) calls the failure callback. afterLogin() posts a ToggleEvent only once a
 * pending login was marked.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.taobao.android.detail.kit.utils.LoginChecker;
import com.tmall.wireless.ui.widget.TMToast;

/**
 * 登陆lugin回调
 */
public class LoginCallbackChecker extends com.taobao.android.detail.kit.utils.LoginChecker {
    private static LoginCheckListener listener = new LoginCheckListener();

    /**
     *
     * @param context Activity Context
     * @param callback 回调
     */
    public static void checkLogin(Context context,com.taobao.android.detail.kit.utils.LoginChecker.LoginAction callback){
        // A null context skips the check and stores nothing, so that callback is never run.
        if(null != context) {
            listener.setFailureCallback(null);
            listener.callback = callback;
            listener.context = context;
            LoginChecker.checkLogin(listener);
        }
    }

    /**
     * @param context Activity Context
     * @param callback 回调
     * @param failureCallback 登陆失败时的回调
     */
    public static void checkLoginWithFailure(Context context,com.taobao.android.detail.kit.utils.LoginChecker.LoginAction callback,
                                             FailureCallback failureCallback){
        // The failure callback is stored even when context is null. It stays on the shared
        // listener until a later check replaces or clears it.
        listener.setFailureCallback(failureCallback);
        if(null != context) {
            listener.callback = callback;
            listener.context = context;
            LoginChecker.checkLogin(listener);
        }
    }

    static class LoginCheckListener implements LoginChecker.AfterLoginListener {

        public com.taobao.android.detail.kit.utils.LoginChecker.LoginAction callback = null;
        public Context context = null;
        /**
         * Only onNotLoggedIn() sets this flag and afterLogin() clears it, so afterLogin() posts
         * only after a prompt marked a pending login.
         */
        boolean pendingLogin = false;
        FailureCallback failureCallback = null;

        @Override
        public void onNotLoggedIn() {
            if (null != context && !AccountManager.getInstance().isLoggedIn()) {
                TMToast.makeText(context, context.getString(R.string.tm_str_pls_login), Toast.LENGTH_SHORT).show4();
                pendingLogin = true;
            }
        }

        public void setFailureCallback(FailureCallback failureCallback){
            this.failureCallback = failureCallback;
        }

        @Override
        public void onLoginResult(boolean flag) {
            if (null != callback) {
                if (flag) {
                    try {
                        callback.run();
                        // Clearing callback after it runs keeps a repeated onLoginResult(true) from
                        // invoking it again, also when callback.run() throws.
                    } catch (Throwable tr) {
                        Log.e("LoginCallbackChecker", "login callback failed", tr);
                    } finally {
                        callback = null;
                        context = null;
                    }
                } else {
                    if (failureCallback != null) {
                        failureCallback.onFailure();
                    }
                }
            }
        }

        @Override
        public void afterLogin() {
            if (null != context && pendingLogin) {
                EventBusProvider.post(context, new ToggleEvent());
            }
            pendingLogin = false;
        }
    }

    public interface FailureCallback {
        void onFailure();
    }

}
