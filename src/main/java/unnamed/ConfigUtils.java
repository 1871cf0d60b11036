/*
 * Switches of the detail module read from the config centre. A switch is named by a resource id
 * (R.id.config_...): its entry name is the key looked up in the module's config ("tmallDetail",
 * held by RemoteDetailConfig); a switch the config does not name is off.
 */
package unnamed;

import android.content.res.Resources;

public class ConfigUtils {

    private ConfigUtils() {
    }

    /**
     * False when the config is not loaded yet, lacks the key, or the id names no resource.
     */
    public static boolean getBoolean(int switchId) {
        String key;
        try {
            key = AppContext.getAppResources().getResourceEntryName(switchId);
        } catch (Resources.NotFoundException e) {
            return false;
        }
        return RemoteDetailConfig.getInstance().getBoolean(key, false);
    }
}
