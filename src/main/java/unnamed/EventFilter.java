/*
 * Decides, per subscription, whether an event is handed to the subscriber. A filter implements
 * either accept or isAllowed; each one answers with the other.
 */
package unnamed;

public interface EventFilter {

    default boolean accept(Event event) {
        return isAllowed(event);
    }

    default boolean isAllowed(Event event) {
        return accept(event);
    }
}
