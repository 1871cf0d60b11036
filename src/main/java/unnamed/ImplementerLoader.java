/*
 * Finds the app's implementation of a host interface (cart agent, web view agent, message box
 * subscription, ...). The host names it in META-INF/services/<interface name>, as for
 * java.util.ServiceLoader; the first one listed is created once and kept. Null when the host
 * names none.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

public class ImplementerLoader {

    private static final Map<Class<?>, Object> implementations = new HashMap<Class<?>, Object>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> T loadImplementation(Class<T> type) {
        if (implementations.containsKey(type)) {
            return (T) implementations.get(type);
        }
        T implementation = null;
        Iterator<T> found = ServiceLoader.load(type, ImplementerLoader.class.getClassLoader()).iterator();
        if (found.hasNext()) {
            implementation = found.next();
        }
        implementations.put(type, implementation);
        return implementation;
    }
}
