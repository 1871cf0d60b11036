/*
 * Keeps the factories that turn a component's action (its key and params) into an Event, ordered
 * by priority: a factory registered with a higher priority, or later with the same priority, sits
 * further back in the list.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;

public class EventFactoryRegistry {

    private static final EventFactoryRegistry instance = new EventFactoryRegistry();

    protected final ArrayList<Pair<Integer, IActionFactory>> factories = new ArrayList<>();

    private EventFactoryRegistry() {
    }

    public static EventFactoryRegistry getInstance() {
        return instance;
    }

    public synchronized void register(IActionFactory factory, int priority) {
        int index = factories.size();
        while (index > 0 && factories.get(index - 1).first > priority) {
            index--;
        }
        factories.add(index, new Pair<>(priority, factory));
    }
}
