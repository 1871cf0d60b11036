/*
 * A MessageHub that hands every message to its listeners in the order they registered, until
 * one takes it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DefaultMessageHub implements MessageHub {
    private final List<H5EventListener> listeners = new ArrayList<H5EventListener>();

    @Override
    public void register(H5EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public boolean post(int event, Object data) {
        for (H5EventListener listener : new ArrayList<H5EventListener>(listeners)) {
            if (listener.onEvent(event, data)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void destroy() {
        listeners.clear();
    }
}
