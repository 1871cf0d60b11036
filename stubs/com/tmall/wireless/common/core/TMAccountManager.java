// Stands in for the shell app's sign-in: one static login state, logged out at start. The login flow or a test
// signs in with login(...) and out with logout(); pages ask isLogin().
package com.tmall.wireless.common.core;

public class TMAccountManager {

    private static final TMAccountManager INSTANCE = new TMAccountManager();

    private static volatile boolean loggedIn;
    private static volatile String userId;
    private static volatile String nick;
    private static volatile String sid;

    public static TMAccountManager getInstance() {
        return INSTANCE;
    }

    public static void login(String userId, String nick, String sid) {
        TMAccountManager.userId = userId;
        TMAccountManager.nick = nick;
        TMAccountManager.sid = sid;
        loggedIn = true;
    }

    public static void logout() {
        loggedIn = false;
        userId = null;
        nick = null;
        sid = null;
    }

    public boolean isLogin() {
        return loggedIn;
    }

    public String getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getSid() {
        return sid;
    }
}
