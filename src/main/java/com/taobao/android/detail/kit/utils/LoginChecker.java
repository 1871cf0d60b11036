/*
 * Runs an action that needs a signed-in user. When the user is signed in, the action runs at once.
 * Otherwise the caller is told that sign-in is needed, the host's login page opens, and the action
 * runs when AccountManager reports the sign-in. Only the latest request waits: a new request
 * replaces one still waiting.
 */
package com.taobao.android.detail.kit.utils;

import android.app.Activity;

import unnamed.AccountListener;
import unnamed.AccountManager;

public class LoginChecker {

    /**
     * The action to run once signed in.
     */
    public interface LoginAction {
        void run();
    }

    /**
     * onNotLoggedIn() is called when sign-in is needed, onLoginResult(true) once the user is signed
     * in.
     */
    public interface LoginStateListener {
        void onNotLoggedIn();

        void onLoginResult(boolean success);
    }

    /**
     * afterLogin() is called after a sign-in made for this request, once onLoginResult(true) has
     * run.
     */
    public interface AfterLoginListener extends LoginStateListener {
        void afterLogin();
    }

    public interface IAim {
        void doEvent();
    }

    public interface OnLoginListener {
        void onLoginSuccess();
    }

    /**
     * onNotLoggedIn is called when sign-in is needed; once signed in, onLogin, onLoginResult(true)
     * and onLoginSuccess are called in this order.
     */
    public static abstract class LoginCallback {
        public void onLogin() {
        }

        public void onLoginResult(boolean success) {
        }

        public void onLoginSuccess() {
        }

        public void onNotLoggedIn() {
        }
    }

    private static abstract class Request {
        void notLoggedIn() {
        }

        abstract void loggedIn(boolean afterLogin);
    }

    private static AccountListener waiting;

    public static void checkLogin(final LoginAction action) {
        check(new Request() {
            @Override
            void loggedIn(boolean afterLogin) {
                action.run();
            }
        });
    }

    public static void checkLogin(final LoginStateListener listener) {
        check(new Request() {
            @Override
            void notLoggedIn() {
                listener.onNotLoggedIn();
            }

            @Override
            void loggedIn(boolean afterLogin) {
                listener.onLoginResult(true);
                if (afterLogin && listener instanceof AfterLoginListener) {
                    ((AfterLoginListener) listener).afterLogin();
                }
            }
        });
    }

    public static void checkLogin(final IAim aim) {
        check(new Request() {
            @Override
            void loggedIn(boolean afterLogin) {
                aim.doEvent();
            }
        });
    }

    public static void checkLogin(final LoginCallback callback) {
        check(new Request() {
            @Override
            void notLoggedIn() {
                callback.onNotLoggedIn();
            }

            @Override
            void loggedIn(boolean afterLogin) {
                callback.onLogin();
                callback.onLoginResult(true);
                callback.onLoginSuccess();
            }
        });
    }

    public static void checkLogin(Activity activity, final OnLoginListener listener) {
        check(new Request() {
            @Override
            void loggedIn(boolean afterLogin) {
                listener.onLoginSuccess();
            }
        });
    }

    private static void check(final Request request) {
        final AccountManager accounts = AccountManager.getInstance();
        if (accounts.isLoggedIn()) {
            request.loggedIn(false);
            return;
        }
        request.notLoggedIn();
        if (waiting != null) {
            accounts.unregister(waiting);
        }
        waiting = new AccountListener() {
            @Override
            public void onLogin(AccountManager.LoginInfo info) {
                accounts.unregister(this);
                waiting = null;
                request.loggedIn(true);
            }

            @Override
            public void onLogout() {
            }

            @Override
            public void onUserInfoUpdate(int what, Object object) {
            }
        };
        accounts.register(waiting);
        accounts.login(true);
    }
}
