/*
 * A payload-free event known only by its id; getParam always returns null.
 */
package unnamed;

public class ReserveCancelEvent implements Event {

    @Override
    public int getEventId() {
        return 20605;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
