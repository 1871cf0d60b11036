/*
 * Told by AccountManager when the user signs in or out. onUserInfoUpdate carries changes of the
 * signed-in user's details, identified by what.
 */
package unnamed;

public interface AccountListener {

    void onLogin(AccountManager.LoginInfo info);

    void onLogout();

    void onUserInfoUpdate(int what, Object object);
}
