/*
 * Global switches: debug turns on the debug output of the network helpers, locationDisabled keeps
 * pages from asking for the device's location. Both are off.
 */
package unnamed;

public class GlobalConfig {

    public static boolean debug = false;

    private static final GlobalConfig instance = new GlobalConfig();

    public boolean locationDisabled = false;

    public static GlobalConfig getInstance() {
        return instance;
    }
}
