/*
 * The module's view of the host's sign-in. The state itself lives in the host's TMAccountManager;
 * this class reads it, opens the host's login page, and tells registered listeners when the user
 * has signed in or out. A change made on the login page is noticed when an activity of the app
 * resumes afterwards, so listeners hear of it once the user is back on a page.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tmall.wireless.common.core.TMAccountManager;
import com.tmall.wireless.common.util.TMAppStatusUtil;
import com.tmall.wireless.core.TMBaseIntent;

import java.util.ArrayList;
import java.util.List;

public class AccountManager {

    /**
     * The signed-in user: numeric user id, nick name and session id.
     */
    public static class LoginInfo {
        public String userId;
        public String nick;
        public String sid;
    }

    private static final AccountManager instance = new AccountManager();

    private final List<AccountListener> listeners = new ArrayList<AccountListener>();
    private Application watching;
    /**
     * The state the listeners last heard of; compared with the host's state on every resume.
     */
    private boolean loggedIn = false;

    public static AccountManager getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return TMAccountManager.getInstance().isLogin();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * null while nobody is signed in.
     */
    public LoginInfo getUserInfo() {
        if (!isLoggedIn()) {
            return null;
        }
        TMAccountManager account = TMAccountManager.getInstance();
        LoginInfo info = new LoginInfo();
        info.userId = account.getUserId();
        info.nick = account.getNick();
        info.sid = account.getSid();
        return info;
    }

    public String getUserId() {
        return isLoggedIn() ? TMAccountManager.getInstance().getUserId() : null;
    }

    public String getSid() {
        return isLoggedIn() ? TMAccountManager.getInstance().getSid() : null;
    }

    /**
     * True when a user is signed in and holds a session.
     */
    public boolean checkSessionValid() {
        return isLoggedIn() && !TextUtils.isEmpty(TMAccountManager.getInstance().getSid());
    }

    /**
     * True when a user is signed in but the session is gone, so the user has to sign in again.
     */
    public boolean isSessionExpired() {
        return isLoggedIn() && !checkSessionValid();
    }

    /**
     * With showLoginPage the host's login page opens, from the page on screen when there is one.
     */
    public void login(boolean showLoginPage) {
        if (!showLoginPage) {
            return;
        }
        Context from = TMAppStatusUtil.currentResumeActivity;
        if (from == null) {
            from = AppContext.context;
        }
        TMBaseIntent intent = IntentUtil.createIntent(from, "login", null);
        if (!(from instanceof Activity)) {
            intent.addFlags(TMBaseIntent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    public void logout3() {
        TMAccountManager.logout();
        checkChange();
    }

    public void register(AccountListener listener) {
        if (watching != AppContext.getApplication()) {
            watching = AppContext.getApplication();
            loggedIn = isLoggedIn();
            AppContext.getApplication().registerActivityLifecycleCallbacks(new ResumeWatcher());
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(AccountListener listener) {
        listeners.remove(listener);
    }

    private void checkChange() {
        boolean now = isLoggedIn();
        if (now == loggedIn) {
            return;
        }
        loggedIn = now;
        // A copy, because listeners may unregister while they are told.
        List<AccountListener> copy = new ArrayList<AccountListener>(listeners);
        LoginInfo info = getUserInfo();
        for (AccountListener listener : copy) {
            if (now) {
                listener.onLogin(info);
            } else {
                listener.onLogout();
            }
        }
    }

    private static class ResumeWatcher implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            instance.checkChange();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
