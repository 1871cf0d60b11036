/*
 * The signed-in user as the detail engine sees it. syncAccount(true) asks the adapter to bring the
 * engine's account in line with the host's sign-in.
 */
package unnamed;

public interface IAccountAdapter {

    void syncAccount(boolean sync);

    boolean isLoggedIn();

    String getNick();

    String getUserId();
}
