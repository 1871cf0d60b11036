/*
 * Receives the events posted under the ids it is registered for, on the thread getThreadMode
 * names. A subscriber implements one of the two handleEvent forms: the typed one for its own event
 * class, or the one taking any Event; each form hands on to the other, and the bus calls the
 * Event form.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;

public interface EventSubscriber<T> {

    ThreadMode getThreadMode();

    default EventResult handleEvent(T event) {
        return handleEvent((Event) event);
    }

    @SuppressWarnings("unchecked")
    default EventResult handleEvent(Event event) {
        return handleEvent((T) event);
    }
}
