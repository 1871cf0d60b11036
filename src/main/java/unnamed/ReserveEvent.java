/*
 * A payload-free event known only by its id; getParam always returns null.
 */
package unnamed;

public class ReserveEvent implements Event {

    @Override
    public int getEventId() {
        return 20604;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
