/*
 * Global properties of the usage statistics: values sent along with every record the module
 * commits (for example the offset of the device clock, "t_offset").
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Stats {
    public static final Map<String, String> globalProperties = new ConcurrentHashMap<String, String>();

    public static void setGlobalProperty(String key, String value) {
        globalProperties.put(key, value);
    }
}
