/*
 * The services the host app lends the module (the web view factory, the cart agent, ...), looked
 * up by their interface. The host registers each one; a service nobody registered is null.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceLocator {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<Class<?>, Object>();

    public static <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    public static <T> T get(Class<T> type) {
        return type.cast(services.get(type));
    }
}
