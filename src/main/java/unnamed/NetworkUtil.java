/*
 * Tells from a gateway result code whether the user's session is gone, so the user has to sign in
 * again.
 */
package unnamed;

public class NetworkUtil {

    public static boolean isSessionInvalid(String retCode) {
        return "FAIL_SYS_SESSION_EXPIRED".equals(retCode) || "ERR_SID_INVALID".equals(retCode);
    }
}
