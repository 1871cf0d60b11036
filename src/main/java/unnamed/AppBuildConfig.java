/*
 * Build constants of the store module: the app key its gateway clients send as their ttid.
 */
package unnamed;

public class AppBuildConfig {

    public static final String APP_KEY = "tmall_android";
}
