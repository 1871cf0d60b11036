/*
 * The modules that make up each named component of the app (the detail page registers "Detail"
 * with its main, event and ext modules on start). Registering a name again replaces its modules.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry {

    private static final Map<String, Class[]> components = new HashMap<String, Class[]>();

    public static synchronized void register(String name, Class[] modules) {
        components.put(name, modules);
    }
}
