/*
 * Something posted on an activity's event bus. The bus hands it to the subscribers registered for
 * its id; getParam carries whatever the subscribers need, or null.
 */
package unnamed;

public interface Event {

    int getEventId();

    Object getParam();
}
