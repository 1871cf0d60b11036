/*
 * Supplies a getParam that returns null and leaves getEventId to subclasses.
 */
package unnamed;

public abstract class BaseEvent implements Event {

    @Override
    public Object getParam() {
        return null;
    }

}
