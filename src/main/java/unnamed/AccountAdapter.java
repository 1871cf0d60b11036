/*
 * Adapts the AccountManager singleton to IAccountAdapter, reading login state and the user id
 * fresh on each call and tolerating a null manager or missing user info.
 */
package unnamed;

public class AccountAdapter implements IAccountAdapter {
    private String cachedAccountId = null;

    @Override
    public void syncAccount(boolean sync) {
        // A true flag records the current user id and then logs out through logout3; false does
        // nothing.
        if (sync) {
            AccountManager manager = AccountManager.getInstance();
            if (manager != null) {
                if (manager.getUserInfo() != null) {
                    cachedAccountId = manager.getUserInfo().userId;
                }
                manager.logout3();
            }
        }
    }

    @Override
    public boolean isLoggedIn() {
        AccountManager manager = AccountManager.getInstance();
        return manager != null ? manager.isLoggedIn() : false;
    }

    @Override
    public String getNick() {
        return null;
    }

    @Override
    public String getUserId() {
        // Returns an empty string, not null, when there is no manager or no user info; otherwise
        // the id is returned and also cached.
        String userId = "";
        AccountManager manager = AccountManager.getInstance();
        if (manager != null && manager.getUserInfo() != null) {
            userId = manager.getUserInfo().userId;
            cachedAccountId = userId;
        }
        return userId;
    }
}
