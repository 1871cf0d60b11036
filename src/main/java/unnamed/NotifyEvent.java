/*
 * A payload-free event known only by its id; getParam always returns null.
 */
package unnamed;

public class NotifyEvent implements Event {

    @Override
    public int getEventId() {
        return 21001;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
