/*
 * Switches of the detail page. skuUrlEnabled lets a passed-in H5 SKU address replace the native
 * SKU panel; displayTypes lists the item display types this client can show (none by default);
 * pages run with hardware acceleration.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class DetailConfig {

    public static boolean skuUrlEnabled = true;
    public static Set<String> displayTypes = new HashSet<String>();

    private static final DetailConfig instance = new DetailConfig();

    public static DetailConfig getInstance() {
        return instance;
    }

    public boolean isHardwareAccelerationEnabled() {
        return true;
    }
}
